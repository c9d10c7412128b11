package app.compat;

import base.BaseComponent;

/**
 * 历史遗留别名类，与 {@link BaseComponent} 相同。
 * 
 * <p>此类已标记为 {@code @Deprecated}，新代码请勿使用。</p>
 * 
 * @see BaseComponent
 */
@Deprecated
public class LegacyAlias extends BaseComponent {
}
