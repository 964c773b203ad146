package com.xk72.charles.model;

/** Stands in for the host's captured transaction: its URL and the info and notes the table shows. */
public class ModelNode {

  private final String url;
  private final String info;
  private final String notes;

  public ModelNode(String url, String info, String notes) {
    this.url = url;
    this.info = info;
    this.notes = notes;
  }

  public String getUrl() {
    return url;
  }

  public String getInfo() {
    return info;
  }

  public String getNotes() {
    return notes;
  }

  @Override
  public String toString() {
    return url;
  }
}
