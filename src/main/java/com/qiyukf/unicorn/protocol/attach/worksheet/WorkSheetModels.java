package com.qiyukf.unicorn.protocol.attach.worksheet;

import java.io.Serializable;

/** Models of the leave-message and work sheet screens. */
public final class WorkSheetModels {
    /** An attached file of a work sheet. */
    public static class AttachmentInfo implements Serializable {
        private String url;
        private String fileName;
        private boolean image;

        public boolean isImage() { return image; }

        public String getUrl() { return url; }

        public String getFileName() { return fileName; }
    }

    /** A custom field of the leave-message form: type 1 single choice, 2 multiple choice. */
    public static class CustomFieldInfo {
        private long id;
        private String name;
        private int type;
        private String options;
        private String value;

        public long getId() { return id; }

        public String getName() { return name; }

        public int getType() { return type; }

        public String getOptions() { return options; }

        public String getValue() { return value; }
    }
}
