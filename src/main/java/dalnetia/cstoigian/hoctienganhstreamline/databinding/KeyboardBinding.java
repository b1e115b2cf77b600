/*
 * Turns the keyboard layout into typed fields: inflate builds the view tree, then bind looks up
 * thirty buttons by id and keeps them, together with the root, in one object. Lookups run in a
 * fixed order and stop at the first id that is absent, so only that one id is reported even when
 * several are missing. The keyboard field is not looked up at all; it is the root itself, so it
 * and getRoot return the same LinearLayout.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button a;

  @NonNull
  public final Button b;

  @NonNull
  public final Button c;

  @NonNull
  public final Button d;

  @NonNull
  public final Button down;

  @NonNull
  public final Button e;

  @NonNull
  public final Button f;

  @NonNull
  public final Button g;

  @NonNull
  public final Button h;

  @NonNull
  public final Button i;

  @NonNull
  public final Button j;

  @NonNull
  public final Button k;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final Button l;

  @NonNull
  public final Button left;

  @NonNull
  public final Button m;

  @NonNull
  public final Button n;

  @NonNull
  public final Button o;

  @NonNull
  public final Button p;

  @NonNull
  public final Button q;

  @NonNull
  public final Button r;

  @NonNull
  public final Button right;

  @NonNull
  public final Button s;

  @NonNull
  public final Button t;

  @NonNull
  public final Button u;

  @NonNull
  public final Button up;

  @NonNull
  public final Button v;

  @NonNull
  public final Button w;

  @NonNull
  public final Button x;

  @NonNull
  public final Button y;

  @NonNull
  public final Button z;

  /**
   * Private, so instances only come from bind after all thirty button lookups succeeded. The
   * parameter order, with keyboard between k and l, must match the argument list in bind.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView, @NonNull Button a, @NonNull Button b,
      @NonNull Button c, @NonNull Button d, @NonNull Button down, @NonNull Button e,
      @NonNull Button f, @NonNull Button g, @NonNull Button h, @NonNull Button i, @NonNull Button j,
      @NonNull Button k, @NonNull LinearLayout keyboard, @NonNull Button l, @NonNull Button left,
      @NonNull Button m, @NonNull Button n, @NonNull Button o, @NonNull Button p,
      @NonNull Button q, @NonNull Button r, @NonNull Button right, @NonNull Button s,
      @NonNull Button t, @NonNull Button u, @NonNull Button up, @NonNull Button v,
      @NonNull Button w, @NonNull Button x, @NonNull Button y, @NonNull Button z) {
    // Only stores fields; all null checks happen in bind before this runs.
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.down = down;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.keyboard = keyboard;
    this.l = l;
    this.left = left;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.right = right;
    this.s = s;
    this.t = t;
    this.u = u;
    this.up = up;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so there is no parent to build the root's layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the attach step is left to addView below.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    // If attachToParent is true, parent must not be null; the one-argument inflate never asks to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow id-name order a, b, c, d, down, e and so on. If both down and z were
      // absent, the message would name down, since the first miss ends the block.
      id = R.id.a;
      // findChildViewById returns null when no view under rootView carries the id, and the check
      // below turns that into a break.
      Button a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      Button c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      Button d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.down;
      Button down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.e;
      Button e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      Button f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      Button g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      Button h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      Button i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      Button j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      Button k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and reused. This step can fail only with
      // ClassCastException, if the root is not a LinearLayout.
      LinearLayout keyboard = (LinearLayout) rootView;

      id = R.id.l;
      Button l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.m;
      Button m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      Button n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      Button o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      Button p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      Button q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      Button r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.s;
      Button s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      Button t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      Button u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.up;
      Button up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.v;
      Button v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      Button w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      Button x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      Button y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.z;
      Button z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's. Swapping two Button arguments would still
      // compile but would bind the wrong views.
      return new KeyboardBinding((LinearLayout) rootView, a, b, c, d, down, e, f, g, h, i, j, k, keyboard, l, left, m, n, o, p, q, r, right, s, t, u, up, v, w, x, y, z);
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and getResourceName renders it as package:id/name, for example ending in id/left.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as NullPointerException rather than as a later null field, so
    // every public field can stay @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
