/*
 * A cauldron block for dragon breath fluid with levels 1 to 4; level 0 is not a state of this
 * block, so emptying swaps back to the plain empty cauldron. registerInteractions adds handlers to
 * the empty cauldron's map and to this block's own map. Each handler checks the current level and
 * then calls use, which trades the held item, sets the new block state and plays a sound. The
 * fluid-fill hooks accept only the dragon breath source fluid and add one level per call, up to
 * MAX_LEVEL.
 */
package plus.dragons.createdragonsplus.fluid;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_4970;
import net.minecraft.class_5620;

import plus.dragons.createdragonsplus.registry.CDPBlocks;
import plus.dragons.createdragonsplus.registry.CDPFluids;

/**
 * A cauldron of dragon breath fluid. A level is a bottle's worth; only a full cauldron (level 4)
 * holds a whole bucket, so only then can a bucket or a pipe take it out.
 */
public final class DragonBreathCauldronBlock extends class_2275 {
    /**
     * method_53969 returns this codec, which rebuilds the block through the properties
     * constructor.
     */
    public static final MapCodec<DragonBreathCauldronBlock> CODEC = method_54094(DragonBreathCauldronBlock::new);
    public static final int MAX_LEVEL = 4;
    /**
     * The range starts at 1, so an empty cauldron cannot be expressed by this property; withLevel
     * switches blocks instead.
     */
    public static final class_2758 LEVEL = class_2758.method_11867("level", 1, MAX_LEVEL);
    /**
     * This map goes to the super constructor while still empty; registerInteractions fills it
     * later.
     */
    private static final class_5620.class_8821 INTERACTIONS = class_5620.method_32206("dragon_breath");

    public DragonBreathCauldronBlock(class_4970.class_2251 properties) {
        super(properties, INTERACTIONS);
        // The default state is level 1, which is the state withLevel adjusts when it builds a new
        // level.
        method_9590(method_9564().method_11657(LEVEL, 1));
    }

    /**
     * Needs the dragon breath bucket, so it runs after CDPFluids.register. Repeat calls only
     * replace the same entries.
     */
    public static void registerInteractions() {
        // getBucket is null until CDPFluids.register has run, and the handlers below capture this
        // value once.
        class_1792 bucket = CDPFluids.DRAGON_BREATH.getBucket();
        var empty = class_5620.field_27775.comp_1982();
        // A bucket poured into the empty cauldron fills it straight to MAX_LEVEL and leaves an
        // empty bucket (field_8550).
        empty.put(bucket, (state, level, pos, player, hand, stack) ->
                use(level, pos, player, hand, stack, class_1802.field_8550, withLevel(MAX_LEVEL), class_3417.field_14834));
        // field_8613 used on the empty cauldron makes level 1 and gives back field_8469.
        empty.put(class_1802.field_8613, (state, level, pos, player, hand, stack) ->
                use(level, pos, player, hand, stack, class_1802.field_8469, withLevel(1), class_3417.field_14826));
        var own = INTERACTIONS.comp_1982();
        // At MAX_LEVEL this returns field_5814 and changes nothing; otherwise it adds one level,
        // so level 2 becomes 3.
        own.put(class_1802.field_8613, (state, level, pos, player, hand, stack) -> state.method_11654(LEVEL) == MAX_LEVEL ? class_1269.field_5814
                : use(level, pos, player, hand, stack, class_1802.field_8469, withLevel(state.method_11654(LEVEL) + 1), class_3417.field_14826));
        // This takes one level out; at level 1 withLevel(0) gives the empty cauldron. Because this
        // block's levels start at 1, the result is never negative.
        own.put(class_1802.field_8469, (state, level, pos, player, hand, stack) ->
                use(level, pos, player, hand, stack, class_1802.field_8613, withLevel(state.method_11654(LEVEL) - 1), class_3417.field_14779));
        // An empty bucket works only on a full cauldron. It returns the dragon breath bucket and
        // leaves the empty cauldron; at level 3 it returns field_5814.
        own.put(class_1802.field_8550, (state, level, pos, player, hand, stack) -> state.method_11654(LEVEL) != MAX_LEVEL ? class_1269.field_5814
                : use(level, pos, player, hand, stack, bucket, withLevel(0), class_3417.field_15126));
    }

    // Level 0 is the empty cauldron.
    private static class_2680 withLevel(int level) {
        return level == 0 ? class_2246.field_10593.method_9564() : CDPBlocks.DRAGON_BREATH_CAULDRON.get().method_9564().method_11657(LEVEL, level);
    }

    /**
     * held is the stack in the player's hand, result is the item that stack is traded for, and
     * state is the block the cauldron becomes.
     */
    private static class_1269 use(class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 held, class_1792 result, class_2680 state, class_3414 sound) {
        // The item trade, the block change and the sound happen only when method_8608() is false.
        if (!level.method_8608()) {
            exchange(player, hand, held, new class_1799(result));
            level.method_8501(pos, state);
            level.method_8396(null, pos, sound, class_3419.field_15245, 1.0F, 1.0F);
        }
        // field_5812 is returned in both branches, so the interaction counts as handled either
        // way.
        return class_1269.field_5812;
    }

    // The result goes to the hand if that emptied it, else to the inventory.
    private static void exchange(class_1657 player, class_1268 hand, class_1799 held, class_1799 result) {
        // The stack shrinks first so the emptiness check below sees what is left. With 1 held, the
        // hand is emptied and takes the result; with 2 held, 1 remains and the result goes to the
        // inventory.
        held.method_7934(1);
        if (held.method_7960()) {
            player.method_6122(hand, result);
        } else {
            player.method_31548().method_7398(result);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without LEVEL registered here, the method_11657 calls in the constructor and in
        // withLevel would have no property to set.
        builder.method_11667(LEVEL);
    }

    @Override
    public boolean method_32766(class_2680 state) {
        // Only level 4 counts as full; method_32764 uses this check to stop adding levels.
        return state.method_11654(LEVEL) == MAX_LEVEL;
    }

    @Override
    protected boolean method_32765(class_3611 fluid) {
        // Only the source form is accepted; the flowing dragon breath fluid and every other fluid
        // are rejected.
        return fluid == CDPFluids.DRAGON_BREATH.getSource();
    }

    @Override
    protected void method_32764(class_2680 state, class_1937 level, class_2338 pos, class_3611 fluid) {
        // A full cauldron stays at 4. CauldronTest traces drips raising the level 1, 2, 3, 4 and
        // then holding at 4.
        if (!method_32766(state)) {
            level.method_8501(pos, state.method_11657(LEVEL, state.method_11654(LEVEL) + 1));
        }
    }

    @Override
    protected MapCodec<DragonBreathCauldronBlock> method_53969() {
        return CODEC;
    }
}
