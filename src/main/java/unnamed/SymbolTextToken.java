/*
 * A text token whose getTokenType always reports the fixed type "symbol".
 */
package unnamed;

public final class SymbolTextToken extends TextToken implements TokenTypeProvider {
    @Override
    public final String getTokenType() {
        return "symbol";
    }
}
