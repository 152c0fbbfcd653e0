/*
 * Named option holding a JSONArray; setValue notifies observers through notifyChanged only when
 * Logger2.areEqual judges the new array different from the current one, and null names or values
 * are rejected by the parameter checks.
 */
package unnamed;

import org.json.JSONArray;

public final class JsonArrayOption extends ObservableOption {
    public final String name;
    public JSONArray value;

    @Override
    public final String getName() {
        return this.name;
    }

    public JsonArrayOption(String name, JSONArray value) {
        Logger2.checkNotNullParameter(name, "name");
        Logger2.checkNotNullParameter(value, "defaultValue");
        this.name = name;
        this.value = value;
    }

    public final void setValue(JSONArray newValue) {
        Logger2.checkNotNullParameter(newValue, "value");
        if (!Logger2.areEqual(this.value, newValue)) {
            this.value = newValue;
            this.notifyChanged(this);
        }

    }
}
