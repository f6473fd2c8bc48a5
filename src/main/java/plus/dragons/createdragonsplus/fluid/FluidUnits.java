/*
 * Constants and conversions for fluid amounts where one bucket is 81,000 units, with fractions
 * always rounded up.
 */
package plus.dragons.createdragonsplus.fluid;

public final class FluidUnits {
    public static final long BUCKET = 81_000;
    public static final long QUARTER_BUCKET = BUCKET / 4;
    /**
     * 20,250 / 8 = 2,531.25, rounded up to 2,532.
     */
    public static final long AUTOMATIC_COLORING = ceilDiv(QUARTER_BUCKET, 8);

    private FluidUnits() {}

    public static long fromMilliBuckets(long milliBuckets) {
        if (milliBuckets < 0) {
            throw new IllegalArgumentException("Fluid amount cannot be negative: " + milliBuckets);
        }
        // For example, 1 mB gives 81,000 / 1000 = 81 units; multiplyExact throws on overflow
        // instead of wrapping.
        return ceilDiv(Math.multiplyExact(milliBuckets, BUCKET), 1000L);
    }

    private static long ceilDiv(long dividend, long divisor) {
        return dividend == 0 ? 0 : 1 + ((dividend - 1) / divisor);
    }
}
