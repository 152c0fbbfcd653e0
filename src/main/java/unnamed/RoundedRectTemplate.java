/*
 * Builds a rounded-rectangle template from JSON and later resolves it into a RoundedRect model.
 * The constructor reads five fields from the template JSON. corner_radius and has_shadow are read
 * as typed expressions with converters and validators. corners_radius, shadow and stroke are read
 * as nested templates whose creators get the same ParsingContext. resolve then pairs each stored
 * template field with the same key in rawData through the shared static readers, so the fields it
 * reads are those the constructor set. Only has_shadow has a fallback, a constant false
 * expression.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RoundedRectTemplate implements JsonModel, ModelTemplate {
    /**
     * Shared by every instance, resolve substitutes it whenever the has_shadow resolver returns
     * null.
     */
    public static final ValueExpression DEFAULT_HAS_SHADOW;
    public static final Validator CORNER_RADIUS_VALIDATOR;
    public static final Validator CORNERS_RADIUS_VALIDATOR;
    public static final FieldReader CORNER_RADIUS_READER;
    public static final FieldReader CORNERS_RADIUS_READER;
    public static final FieldReader HAS_SHADOW_READER;
    public static final FieldReader SHADOW_READER;
    public static final FieldReader STROKE_READER;
    public static final TemplateFunction CORNERS_RADIUS_TEMPLATE_READER;

    public final TemplateField cornerRadius;
    public final TemplateField cornersRadius;
    public final TemplateField hasShadow;
    public final TemplateField shadow;
    public final TemplateField stroke;

    static {
        ConcurrentHashMap concurrentHashMap = ValueExpression.CACHE;
        DEFAULT_HAS_SHADOW = Expressions.constant(Boolean.FALSE);
        CORNER_RADIUS_VALIDATOR = new Validator(25);
        CORNERS_RADIUS_VALIDATOR = new Validator(26);
        CORNER_RADIUS_READER = FieldReader.CORNER_RADIUS;
        CORNERS_RADIUS_READER = FieldReader.CORNERS_RADIUS;
        HAS_SHADOW_READER = FieldReader.HAS_SHADOW;
        SHADOW_READER = FieldReader.SHADOW;
        STROKE_READER = FieldReader.STROKE;
        CORNERS_RADIUS_TEMPLATE_READER = TemplateFunction.CORNERS_RADIUS_TEMPLATE_READER;
    }

    /**
     * Both arguments are checked for null before any parsing. The logger taken from env is handed
     * to every field parser, so all five fields report through the same context.
     */
    public RoundedRectTemplate(ParsingContext env, JSONObject json) {
        NullChecks.checkNotNullArgument(env, "env");
        NullChecks.checkNotNullArgument(json, "json");
        ParsingLogger logger = env.getLogger();
        ValueConverter intConverter = ValueConverter.TO_INT;
        IntTypeHelper intTypeHelper = TypeHelpers.INT;
        // corner_radius is read as an expression converted to int and checked by
        // CORNER_RADIUS_VALIDATOR. corners_radius below is instead a nested object built by its
        // own creator, with env passed on for its inner fields.
        this.cornerRadius = TemplateFieldParser.readExpressionField(
                json, "corner_radius", false, null,
                intConverter, CORNER_RADIUS_VALIDATOR, logger, intTypeHelper
        );

        this.cornersRadius = TemplateFieldParser.readTemplateField(
                json, "corners_radius", false, null,
                TemplateFunction.CORNERS_RADIUS_CREATOR, logger, env
        );

        ValueConverter boolConverter = ValueConverter.TO_BOOLEAN;
        BooleanTypeHelper boolTypeHelper = TypeHelpers.BOOLEAN;
        // has_shadow uses the same expression path with the boolean converter and FlagValidator.
        // The field keeps whatever the parser returns, and the false default is applied only later
        // in resolve.
        this.hasShadow = TemplateFieldParser.readExpressionField(
                json, "has_shadow", false, null,
                boolConverter, FlagValidator.INSTANCE, logger, boolTypeHelper
        );

        // shadow and stroke follow the same nested-template pattern as corners_radius, each with
        // its own creator and the shared env.
        this.shadow = TemplateFieldParser.readTemplateField(
                json, "shadow", false, null,
                ShadowTemplates.CREATOR, logger, env
        );

        this.stroke = TemplateFieldParser.readTemplateField(
                json, "stroke", false, null,
                StrokeTemplates.CREATOR, logger, env
        );
    }

    /**
     * Each field is resolved with its key, the raw data and the matching static reader, then cast
     * to the type RoundedRect expects. The five resolved values are passed in the same order the
     * constructor reads them.
     */
    @Override
    public final JsonModel resolve(ParsingContext env, JSONObject rawData) {
        NullChecks.checkNotNullArgument(env, "env");
        NullChecks.checkNotNullArgument(rawData, "rawData");
        // Declared so the has_shadow result can be resolved, null-checked and reused inside one
        // argument expression. Example: when the resolver yields null for has_shadow, the ternary
        // passes DEFAULT_HAS_SHADOW, so the model sees false; any non-null result passes through
        // unchanged.
        ValueExpression hasShadowValue;
        return new RoundedRect(
                (ValueExpression) FieldResolver.resolveOptionalExpression(cornerRadius, env, "corner_radius", rawData, CORNER_RADIUS_READER),
                (CornersRadius) FieldResolver.resolveOptionalTemplate(cornersRadius, env, "corners_radius", rawData, CORNERS_RADIUS_READER),
                (hasShadowValue = (ValueExpression) FieldResolver.resolveOptionalExpression(hasShadow, env, "has_shadow", rawData, HAS_SHADOW_READER)) == null
                        ? DEFAULT_HAS_SHADOW : hasShadowValue,
                (Shadow) FieldResolver.resolveOptionalTemplate(shadow, env, "shadow", rawData, SHADOW_READER),
                (Stroke) FieldResolver.resolveOptionalTemplate(stroke, env, "stroke", rawData, STROKE_READER)
        );
    }
}
