package base;

/**
 * Base of the legacy alias classes; it holds no state and no behaviour of its own.
 */
public class BaseComponent {
}
