// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material{AIR,FISHING_ROD,RAW_FISH,WATER_LILY}
