/*
 * Base for a sealed set of four template variants, each wrapping one template in a field named
 * value. resolve checks the runtime subtype in a fixed order and produces the matching value
 * variant. getValue exposes the wrapped template without resolving it. Any subclass outside the
 * four reaches NoMatchingVariantException in both methods.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public abstract class SealedTemplate implements JsonModel, ModelTemplate {
    @Override
    public final SealedValue resolve(ParsingContext env, JSONObject data) {
        NullChecks.checkNotNullArgument(env, "env");
        NullChecks.checkNotNullArgument(data, "data");
        // The items variant is resolved here rather than by a nested resolve. Its items field is
        // turned into a list through ITEMS_VALIDATOR and the ITEMS reader, then wrapped in
        // ItemsValue.
        if (this instanceof ItemsVariant) {
            ItemsTemplate itemsTemplate = ((ItemsVariant) this).value;
            Validator validator = ItemsTemplate.ITEMS_VALIDATOR;
            FieldReader reader = FieldReader.ITEMS;
            List items = FieldResolver.resolveList(itemsTemplate.items, env, "items", data, validator, reader);
            return new ItemsValueVariant(new ItemsValue(items));
        }
        // The other three variants delegate to their wrapped template's own resolve with the same
        // env and data, and only wrap the result.
        if (this instanceof PrimaryVariant) {
            return new PrimaryValueVariant(((PrimaryVariant) this).value.resolve(env, data));
        }
        if (this instanceof SecondaryVariant) {
            return new SecondaryValueVariant(((SecondaryVariant) this).value.resolve(env, data));
        }
        if (this instanceof TertiaryVariant) {
            return new TertiaryValueVariant(((TertiaryVariant) this).value.resolve(env, data));
        }
        throw new NoMatchingVariantException();
    }

    /**
     * Returns the wrapped template as a plain Object, so callers must cast it themselves.
     */
    public final Object getValue() {
        if (this instanceof ItemsVariant) {
            return ((ItemsVariant) this).value;
        }
        if (this instanceof PrimaryVariant) {
            return ((PrimaryVariant) this).value;
        }
        if (this instanceof SecondaryVariant) {
            return ((SecondaryVariant) this).value;
        }
        if (this instanceof TertiaryVariant) {
            return ((TertiaryVariant) this).value;
        }
        throw new NoMatchingVariantException();
    }
}
