package com.qiyukf.unicorn.protocol.attach.common.field;

/** Models of the work sheet form. */
public final class WorkSheetFieldModels {
    /** A form field: type 1 single choice, 2 multiple choice; options a JSON array of {"text":..}. */
    public static class FieldItem {
        private String id;
        private String name;
        private int type;
        private String options;
        private String value;
        private String defaultValue;

        public String getId() { return id; }

        public String getName() { return name; }

        public int getType() { return type; }

        public String getOptions() { return options; }

        public String getValue() { return value; }

        public String getDefaultValue() { return defaultValue; }
    }
}
