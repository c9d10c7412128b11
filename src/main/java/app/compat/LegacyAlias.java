package app.compat;

import base.BaseComponent;

/**
 * Legacy alias of {@link BaseComponent}, the same class under an old name.
 * 
 * <p>It is marked {@code @Deprecated}: new code should not use it.</p>
 * 
 * @see BaseComponent
 */
@Deprecated
public class LegacyAlias extends BaseComponent {
}
