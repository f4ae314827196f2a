/*
 * Stand-in for the 53KF chat SDK's VisitorConfig (who the visitor is), written from the app's calls
 * only; it is not the vendor's SDK. A plain holder; the getters let tests read what the app set.
 */
package com.example.weblibrary.Bean;

public class VisitorConfig {
    private String arg;
    private String visitorId;
    private String name;
    private String phone;
    private String email;
    private String notes;

    public void setArg(String arg) { this.arg = arg; }
    public String getArg() { return arg; }
    public void setVisitorId(String visitorId) { this.visitorId = visitorId; }
    public String getVisitorId() { return visitorId; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPhone() { return phone; }
    public void setEmail(String email) { this.email = email; }
    public String getEmail() { return email; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getNotes() { return notes; }
}
