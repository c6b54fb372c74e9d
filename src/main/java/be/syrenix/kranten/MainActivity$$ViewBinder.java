/*
 * Connects a MainActivity instance to its layout. bind looks up each view by id inside source,
 * stores three of them in the activity's fields, and attaches click listeners that forward to
 * shareFacebook and load1 to load13. Lookups run in a fixed order, and a missing id stops binding
 * with an exception whose message carries the quoted field or method description. unbind clears
 * only the three stored field references and leaves the click listeners on their views.
 */
package be.syrenix.kranten;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.plus.PlusOneButton;

/**
 * The type bound T lets the same binder serve MainActivity or any subclass, since every target
 * access goes through T.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the activity's layout is inflated, because each findRequiredView searches
   * source for a view that already exists.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plus_one_button, "field 'mPlusOneButton'");
    // castView casts the found view to the field's declared type, here PlusOneButton, and reports
    // the same description if the cast fails.
    target.mPlusOneButton = finder.castView(view, R.id.plus_one_button, "field 'mPlusOneButton'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'");
    target.txtToolbarTitle = finder.castView(view, R.id.txtToolbarTitle, "field 'txtToolbarTitle'");
    // The Facebook image is not kept in a field; its view is only used to attach the listener, so
    // view is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.imgFacebook, "method 'shareFacebook'");
    // ButterKnife's debouncing listener ignores a click that arrives before it re-enables itself
    // on the main thread, so a fast double tap runs shareFacebook once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareFacebook(p0);
      }
    });
    // btn1 to btn13 are wired the same way, each to the load method with the matching number, so
    // adding a button needs both the layout id and a method of that name.
    view = finder.findRequiredView(source, R.id.btn1, "method 'load1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'load2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "method 'load3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "method 'load4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn5, "method 'load5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn6, "method 'load6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load6(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn7, "method 'load7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load7(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn8, "method 'load8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load8(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn9, "method 'load9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load9(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn10, "method 'load10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load10(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn11, "method 'load11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load11(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn12, "method 'load12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load12(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn13, "method 'load13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load13(p0);
      }
    });
  }

  /**
   * Drops the activity's references to the three bound views; the listeners set in bind stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.mPlusOneButton = null;
    target.toolbar = null;
    target.txtToolbarTitle = null;
  }
}
