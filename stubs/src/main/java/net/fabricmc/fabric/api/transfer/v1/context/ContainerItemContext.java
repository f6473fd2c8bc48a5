// Stand-in for Fabric API's container item context: a player's hand.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.minecraft.*;

public record ContainerItemContext(class_1657 player, class_1268 hand) {
    public static ContainerItemContext forPlayerInteraction(class_1657 player, class_1268 hand) { return new ContainerItemContext(player, hand); }

    public <A> A find(ItemApiLookup<A, ContainerItemContext> lookup) {
        var stack = player.method_5998(hand);
        return stack.method_7960() ? null : lookup.find(stack, this);
    }
}
