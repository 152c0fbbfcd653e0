/*
 * Lists four ways content can be scaled: none, fit, fill, stretch.
 */
package unnamed;

public enum ScaleMode
{
    NO_SCALE,
    FIT,
    FILL,
    STRETCH
}
