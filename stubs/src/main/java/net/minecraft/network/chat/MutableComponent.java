// Stand-in for Minecraft's MutableComponent: a translation key, its arguments and its styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }
}
