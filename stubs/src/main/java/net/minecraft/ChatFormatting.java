// Stand-in for Minecraft's ChatFormatting: the styles the mod uses.
package net.minecraft;

public enum ChatFormatting { ITALIC, GRAY, GOLD, AQUA, DARK_GRAY, DARK_RED }
