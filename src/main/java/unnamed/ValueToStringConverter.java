/*
 * Converter whose mode picks the output: mode 0 turns a Number into its long value as text, so 3.9
 * becomes 3, while any other mode returns the String input unchanged after a null check.
 */
package unnamed;

public final class ValueToStringConverter extends TypedConverter {
    public final int mode;

    public ValueToStringConverter(SourceType source, TargetType target, int mode) {
        super(source, target);
        this.mode = mode;
    }

    @Override
    public final String convert(Object value) {
        switch (this.mode) {
            case 0:
                return String.valueOf(((Number) value).longValue());
            default:
                String text = (String) value;
                Logger2.checkNotNullParameter(text, "<this>");
                return text;
        }
    }
}
