/*
 * Marker subtype of DelegateInterface that adds no members of its own.
 */
package unnamed;

public interface BaseDelegateInterface extends DelegateInterface {
}
