/*
 * Fields of a report answer as plain public values. apseDegrade starts at "0"; the other fields
 * keep their Java defaults.
 */
package model;

/** The answer to a device-info report. */
public class ReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade = "0";
}
