// Stand-in for the raw double config value.
package com.zurrtum.create.catnip.config;

public class DoubleRawValue {
    double value;

    public DoubleRawValue(double value) { this.value = value; }

    public double get() { return value; }
}
