// Stand-in for Fabric API's fluid amounts, in droplets.
package net.fabricmc.fabric.api.transfer.v1.fluid;

public class FluidConstants { public static final long BUCKET = 81000; }
