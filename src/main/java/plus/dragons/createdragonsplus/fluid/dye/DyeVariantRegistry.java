/*
 * Holds the dye variants in a static insertion-ordered map that bootstrap fills once with the
 * sixteen vanilla colours; all and get read from it. All three public methods lock on the class,
 * so a read that overlaps bootstrap sees either no variants or all sixteen. Until bootstrap runs,
 * all() returns an empty list, which is why each caller that depends on the variants calls
 * bootstrap first.
 */
package plus.dragons.createdragonsplus.fluid.dye;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2960;

public final class DyeVariantRegistry {
    /**
     * Insertion order is the order all() returns, which fixes the order of fluids, blocks and
     * generated recipes.
     */
    private static final Map<class_2960, DyeVariant> VARIANTS = new LinkedHashMap<>();

    private DyeVariantRegistry() {
    }

    /**
     * Adds the 16 vanilla dye colours, with ids in the minecraft namespace. Repeat calls do
     * nothing.
     */
    public static synchronized void bootstrap() {
        // A non-empty map means bootstrap already ran, so a second call cannot add duplicates.
        if (!VARIANTS.isEmpty()) {
            return;
        }
        vanilla("white", 0xF9FFFE);
        vanilla("orange", 0xF9801D);
        vanilla("magenta", 0xC74EBD);
        vanilla("light_blue", 0x3AB3DA);
        vanilla("yellow", 0xFED83D);
        vanilla("lime", 0x80C71F);
        vanilla("pink", 0xF38BAA);
        vanilla("gray", 0x474F52);
        vanilla("light_gray", 0x9D9D97);
        vanilla("cyan", 0x169C9C);
        vanilla("purple", 0x8932B8);
        vanilla("blue", 0x3C44AA);
        vanilla("brown", 0x835432);
        vanilla("green", 0x5E7C16);
        vanilla("red", 0xB02E26);
        vanilla("black", 0x1D1D21);
    }

    public static synchronized List<DyeVariant> all() {
        // The caller gets an unmodifiable snapshot, so changes to the map do not reach lists that
        // were already handed out.
        return List.copyOf(VARIANTS.values());
    }

    public static synchronized Optional<DyeVariant> get(class_2960 id) {
        // An unknown id, or any id asked for before bootstrap, gives an empty Optional.
        return Optional.ofNullable(VARIANTS.get(id));
    }

    private static void vanilla(String name, int color) {
        var id = class_2960.method_60656(name);
        // For example, "red" gives the id minecraft:red and the concrete id
        // minecraft:red_concrete.
        VARIANTS.put(id, new DyeVariant(id, color, class_2960.method_60656(name + "_concrete")));
    }
}
