/*
 * Holds a reference to a callable, with value equality over all of its fields: receiver, owning
 * class, name, signature, arity and packed flags. The last constructor argument packs two values.
 * getOwner turns the owning class into a container object depending on the top-level bit. toString
 * hands rendering to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements Function, Serializable {

    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    /**
     * Bit 0 of i is the top-level flag and the remaining bits become flags; i = 5 gives isTopLevel
     * true and flags 2.
     */
    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int i) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (i & 1) == 1;
        this.arity = arity;
        this.flags = i >> 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallableReference)) return false;
        CallableReference that = (CallableReference) o;
        if (this.isTopLevel != that.isTopLevel) return false;
        if (this.arity != that.arity) return false;
        if (this.flags != that.flags) return false;
        if (!Intrinsics.areEqual(this.receiver, that.receiver)) return false;
        if (!Intrinsics.areEqual(this.owner, that.owner)) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.signature.equals(that.signature)) return false;
        return true;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Returns null without an owner. A top-level owner is wrapped in a new ClassReference;
     * otherwise the class comes from Reflection.getOrCreateKotlinClass.
     */
    public KDeclarationContainer getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        } else if (this.isTopLevel) {
            // Dereferences Reflection.factory, so a null factory throws NullPointerException
            // before the reference is built.
            Reflection.factory.getClass();
            return new ClassReference(owner);
        } else {
            return Reflection.getOrCreateKotlinClass(owner);
        }
    }

    @Override
    public int hashCode() {
        Object receiver = this.receiver;
        int result = (receiver != null ? receiver.hashCode() : 0) * 31;
        Class owner = this.owner;
        result = HashCodes.combine(HashCodes.combine((result + (owner != null ? owner.hashCode() : 0)) * 31, 31, this.name), 31, this.signature);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity;
        return result * 31 + this.flags;
    }

    @Override
    public String toString() {
        Reflection.factory.getClass();
        return LambdaRenderer.renderLambdaToString(this);
    }
}
