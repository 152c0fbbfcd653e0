/*
 * CompareChain node that ignores every range, comparator and flag request by returning itself, so
 * narrowing it never changes it; getValue always reports the int fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantEmptyNode extends CompareChain {
    public final int value;

    public ConstantEmptyNode(int value) {
        this.value = value;
    }

    @Override
    public final CompareChain subRange(int left, int right) {
        return this;
    }

    @Override
    public final CompareChain subMapRange(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final CompareChain withOptions(boolean left, boolean right) {
        return this;
    }

    @Override
    public final CompareChain withFlags(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
