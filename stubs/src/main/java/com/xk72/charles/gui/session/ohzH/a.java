package com.xk72.charles.gui.session.ohzH;

import com.xk72.charles.model.ModelNode;
import com.xk72.charles.model.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the host's base of the session sequence views. It keeps the sequence, the
 * session's nodes that the selector accepts in session order, and calls the subclass's hooks with
 * each node's index in it.
 */
public abstract class a implements Session.Listener {

  private final Session session;
  private final e selector;
  protected final List<ModelNode> a = new ArrayList<ModelNode>();

  protected a(Session session, e selector) {
    this.session = session;
    this.selector = selector;
    c();
    for (ModelNode node : session.getNodes()) {
      added(node);
    }
    session.addListener(this);
  }

  protected abstract void c();

  protected abstract void a(ModelNode node, int i);

  protected abstract void b(ModelNode node, int i);

  protected abstract void c(ModelNode node, int i);

  protected int b(ModelNode node) {
    return a.indexOf(node);
  }

  protected Session d() {
    return session;
  }

  public void added(ModelNode node) {
    if (selector.a(node)) {
      a.add(node);
      a(node, a.size() - 1);
    }
  }

  public void removed(ModelNode node) {
    int index = b(node);
    if (index != -1) {
      a.remove(index);
      b(node, index);
    }
  }

  public void changed(ModelNode node) {
    int index = b(node);
    if (index != -1) {
      c(node, index);
    }
  }
}
