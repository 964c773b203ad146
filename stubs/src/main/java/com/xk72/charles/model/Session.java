package com.xk72.charles.model;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the host's session: the transactions in order, telling listeners of each change. */
public class Session {

  public interface Listener {
    void added(ModelNode node);

    void removed(ModelNode node);

    void changed(ModelNode node);
  }

  private final List<ModelNode> nodes = new ArrayList<ModelNode>();
  private final List<Listener> listeners = new ArrayList<Listener>();

  public List<ModelNode> getNodes() {
    return nodes;
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void add(ModelNode node) {
    nodes.add(node);
    for (Listener listener : listeners) {
      listener.added(node);
    }
  }

  public void remove(ModelNode node) {
    if (nodes.remove(node)) {
      for (Listener listener : listeners) {
        listener.removed(node);
      }
    }
  }

  public void changed(ModelNode node) {
    for (Listener listener : listeners) {
      listener.changed(node);
    }
  }
}
