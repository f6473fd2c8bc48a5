// Stand-in: glass bottle.
package net.minecraft;

public class class_1754 extends class_1792 {
    public class_1754(class_1792.class_1793 settings) { super(settings); }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        var clouds = world.method_8390(class_1295.class, user.method_5829().method_1014(2.0), class_1754::method_7726);
        // With no cloud this passes, while the game looks for water to fill a water bottle.
        if (clouds.isEmpty())
            return class_1269.field_5814;
        class_1295 cloud = clouds.getFirst();
        cloud.method_5603(cloud.radius - 0.5F);
        world.method_8396(null, user.method_24515(), class_3417.field_14779, class_3419.field_15254, 1.0F, 1.0F);
        class_1799 stack = user.method_5998(hand);
        stack.method_7934(1);
        class_1799 breath = new class_1799(class_1802.field_8613);
        if (stack.method_7960())
            user.method_6122(hand, breath);
        else
            user.method_31548().method_7398(breath);
        return class_1269.field_5812;
    }

    private static boolean method_7726(class_1295 cloud) { return cloud.method_5805() && cloud.owner instanceof class_1510; }
}
