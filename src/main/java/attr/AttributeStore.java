package attr;

/** Base of the report configuration stores. */
public class AttributeStore {
}
