/*
 * Holds the dictionary page's views as final fields, each set once by the constructor that a
 * generated subclass calls. Three public fields are only second names for objects the constructor
 * already received, so these fields hold fewer distinct views than their count suggests. Reads
 * need no lookups, since nothing here is ever reassigned after construction.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of the dictionary page (fragment_dictionary_layout), its fields under the names
 * DictionaryFragment and its collectors read. The input is also read as inputText and the result
 * scroll view as contentView; the root serves as the area a touch outside the input lands on. The
 * page has no separate clear, focus or loading views: those fields stay null.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Layer emptyLayer;

  @NonNull
  public final LinearLayout interpretationContainer;

  @NonNull
  public final TextView headWordText;

  @NonNull
  public final FlexboxLayout speechContainer;

  @NonNull
  public final View relWordDeliver;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CardView vwMeaning;

  @NonNull
  public final LinearLayout sentencesContainer;

  @NonNull
  public final FlexboxLayout relWordContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final View outsideArea;

  /**
   * Declared final with an initializer, so neither the constructor nor a subclass can ever give
   * these four a view; every read of them has to handle null.
   */
  @Nullable
  public final ImageView clearButton = null;

  @Nullable
  public final View focusIcon = null;

  @Nullable
  public final View unfocusIcon = null;

  @Nullable
  public final View loadingView = null;

  /**
   * Several parameters share a type (two ImageViews, two LinearLayouts, two FlexboxLayouts, three
   * TextViews), so passing two of them in swapped order still compiles but binds the wrong view to
   * a field.
   */
  public PermissionDialogBinding(Object component, View rootView,
      ImageView backButton,
      ImageView searchButton,
      EditText searchInput,
      Layer emptyLayer,
      LinearLayout interpretationContainer,
      TextView headWordText,
      FlexboxLayout speechContainer,
      View relWordDeliver,
      ScrollView scrollLayout,
      TextView hint,
      CardView vwMeaning,
      LinearLayout sentencesContainer,
      FlexboxLayout relWordContainer,
      TextView title) {
    // The zero says the base class tracks no observable local fields, so no bound variable change
    // ever triggers a rebind of this layout.
    super(component, rootView, 0);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.emptyLayer = emptyLayer;
    this.interpretationContainer = interpretationContainer;
    this.headWordText = headWordText;
    this.speechContainer = speechContainer;
    this.relWordDeliver = relWordDeliver;
    this.scrollLayout = scrollLayout;
    this.hint = hint;
    this.vwMeaning = vwMeaning;
    this.sentencesContainer = sentencesContainer;
    this.relWordContainer = relWordContainer;
    this.title = title;
    // inputText and searchInput are one EditText, so text, listeners or focus set through either
    // name show up through the other.
    this.inputText = searchInput;
    this.contentView = scrollLayout;
    // outsideArea is the whole root view passed to the base class, not a separate overlay.
    this.outsideArea = rootView;
  }
}
