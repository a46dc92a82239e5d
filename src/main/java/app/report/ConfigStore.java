/*
 * Declares a final, empty AttributeStore subclass with no behaviour of its own.
 */
package app.report;

import attr.AttributeStore;

public final class ConfigStore extends AttributeStore {
    public ConfigStore() {
    }
}
