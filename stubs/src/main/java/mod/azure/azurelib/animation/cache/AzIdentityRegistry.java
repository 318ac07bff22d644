// Stand-in for AzureLib's AzIdentityRegistry: the items that carry an animation identity.
package mod.azure.azurelib.animation.cache;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.Item;

public final class AzIdentityRegistry {
    private static final Set<Item> IDENTITIES = new HashSet<>();

    public static void register(Item first, Item... rest) {
        IDENTITIES.add(first);
        IDENTITIES.addAll(List.of(rest));
    }

    public static boolean hasIdentity(Item item) {
        return IDENTITIES.contains(item);
    }
}
