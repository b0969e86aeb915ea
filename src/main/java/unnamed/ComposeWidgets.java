/*
 * Composable helpers that build list rows, a header, a button, a scrolling section scaffold, and a
 * card whose rows come from a builder callback. Each composable opens a restart group and folds
 * per-parameter change bits from $changed and $default into a dirty mask. It then either runs its
 * body or skips to the group end, and finally stores its arguments in a capture so the returned
 * scope can re-run it. ItemCard passes a ResultSink to its callback; the add* helpers append
 * ComposableLambda rows to that sink's list, which ItemCard renders in order. getSearchIcon builds
 * its vector once and caches it in _searchIcon.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_notMobileKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/** Shared Compose UI widget helpers. */
public abstract class ComposeWidgets {
    /**
     * Cache for getSearchIcon; it stays null until the first call builds the vector.
     */
    public static ImageVector _searchIcon;

    /**
     * Shows a circular progress indicator of the given size, which falls back to 28 when bit 1 of
     * $default is set. Each parameter owns a 3-bit slot starting at bit 1 of the change mask: 2
     * means unchanged, 4 changed, 6 static.
     */
    public static final void Spacer(float size, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-447664516);
        int sizeDefault = $default & 1;
        int dirty;
        if (sizeDefault != 0) {
            // A defaulted size is marked static, so no comparison with the previous size is made.
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The comparison runs only when the caller left the slot unset; the result is 4 if
            // size differs from the last composition and 2 if it matches.
            dirty = (composer.changed(size) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bits 0 and 1 decide skipping: dirty 2 or 6 skips unless bit 0 is set, while dirty 4 runs
        // the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (sizeDefault != 0) {
                // The default is applied only on the running path; a skipped call keeps the
                // caller's value, and the default bit stored in the capture re-applies it on
                // restart.
                size = 28.0F;
            }
            ProgressIndicator.circular(PaddingHelper.size(Modifier.Companion, size), 0L, null, composer, 0, 6);
        } else {
            // Leaves the previously emitted indicator in place without re-running the body.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this call, so no capture is built.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            SpacerArgs args = new SpacerArgs();
            args.size = size;
            args.changed = $changed;
            args.defaults = $default;
            // Orders the capture's field writes before the capture becomes reachable through
            // scope.updateScope.
            VarHandle.storeStoreFence();
            scope.updateScope(args);
        }
    }

    /**
     * Lays out a row padded 12 horizontally and 8 vertically with vertically centered children: a
     * progress indicator followed by text in the theme's bodyMedium style. Only text feeds the
     * change mask, so an unchanged text lets the whole row skip.
     */
    public static final void ListItemHeader(String text, Composer composer, int $changed) {
        composer.startRestartGroup(1252631477);
        // The caller's slot bits are kept and the comparison result is ORed in, so either source
        // can mark text as changed.
        int dirty = $changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier modifier = Container.padding(base, 12.0F, 8.0F);
            var alignment = Alignment.Companion.getCenterVertically();
            var rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // The key hash, local map and materialized modifier are read before the node is opened
            // so they describe this position in the tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // During insertion a new layout node is created; otherwise the node already at this
            // position is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each setter pushes one value into the node; the key hash is applied before the
            // modifier, which is set last.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Passing 1 as the default mask makes Spacer ignore the 0.0 and use 28, so the header
            // always shows a 28-unit indicator.
            Spacer(0.0F, composer, 0, 1);
            // dirty & 0xe carries text's change state into the text call's first slot, and 0x30
            // marks the padded modifier as static.
            Texts.text(text, Container.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, composer.consume(LocalAppTheme.CURRENT).typography.bodyMedium, composer,
                    dirty & 0xe | 0x30, 0, 131068);
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores text so the scope can re-run this header with the same argument.
            TextCapture capture = new TextCapture(1);
            capture.text = text;
            VarHandle.storeStoreFence();
            scope.updateScope(capture);
        }
    }

    /**
     * Builds an image button through TextFields.ImageButton from a label, a click handler and
     * optional secondary and tertiary text slots; loading swaps the drawer and shape code. Bits 4,
     * 8, 0x10, 0x20, 0x40 and 0x100 of $default mark modifier, secondary, tertiary, enabled,
     * loading and textStyle as omitted.
     */
    public static final void ActionButton(
            String label,
            Function1 onClick,
            Modifier modifier,
            String secondary,
            String tertiary,
            boolean enabled,
            boolean loading,
            int keyboardType,
            TextStyle textStyle,
            Composer composer,
            int $changed,
            int $default
    )
    {
        // A null label or onClick throws NullPointerException here, before any group is opened.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-607305293);
        int dirty = (composer.changed(label) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            // Lambdas are compared by instance, so a new lambda object with the same behaviour
            // still counts as changed.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int secondaryDefault = $default & 8;
        if (secondaryDefault != 0) {
            // 0xc00 puts 6, the static marker, into secondary's slot at bits 10-12.
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(secondary) ? 2048 : 1024;
        }
        int tertiaryDefault = $default & 0x10;
        if (tertiaryDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(tertiary) ? 16384 : 8192;
        }
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int loadingDefault = $default & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changed(loading) ? 1048576 : 524288;
        }
        // keyboardType's slot (bits 22-24) is always marked static, and textStyle's slot (bits
        // 25-27) gets changed or unchanged, with unchanged forced whenever textStyle is defaulted.
        dirty = dirty | 0xc00000 | (($default & 0x100) == 0 && composer.changed(textStyle) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low bit of every slot; the result equals 0x2492492 only
        // when all nine slots read unchanged (2+16+128+…+33554432), so any changed slot or a set
        // bit 0 runs the body.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Defaults are resolved inside their own group, so a restart that skips it can keep
            // the defaults computed earlier.
            composer.startDefaults();
            Function2 tertiaryContent = null;
            // Bit 0 of $changed together with valid defaults means defaults were already applied
            // on an earlier pass, so that group is skipped.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x100) != 0) {
                    // Clears bits 25-27, textStyle's slot, so a defaulted style carries no change
                    // bits into ImageButton.
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (secondaryDefault != 0) {
                    secondary = null;
                }
                if (tertiaryDefault != 0) {
                    tertiary = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (($default & 0x80) != 0) {
                    keyboardType = 1;
                }
                if (($default & 0x100) != 0) {
                    textStyle = composer.consume(LocalAppTheme.CURRENT).typography.bodyLarge;
                    dirty &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            Function2 secondaryContent;
            // Null and non-null use distinct replace-group keys, so the composer treats the two
            // branches as different groups.
            if (secondary == null) {
                composer.startReplaceGroup(-1829279046);
                composer.endReplaceGroup();
                secondaryContent = null;
            } else {
                composer.startReplaceGroup(-1829279045);
                TextCapture capture = new TextCapture(2);
                capture.text = secondary;
                VarHandle.storeStoreFence();
                // The lambda is remembered under a fixed key at this position, with the capture
                // holding the current secondary text.
                secondaryContent = ComposableLambdaKt.rememberComposableLambda(-1363220290, true, capture, composer, 54);
                composer.endReplaceGroup();
            }
            // Both tertiary branches are closed by the single end call after the if.
            if (tertiary == null) {
                composer.startReplaceGroup(-1829226470);
            } else {
                composer.startReplaceGroup(-1829226469);
                TextCapture capture = new TextCapture(3);
                capture.text = tertiary;
                VarHandle.storeStoreFence();
                tertiaryContent = ComposableLambdaKt.rememberComposableLambda(1579937726, true, capture, composer, 54);
            }
            composer.endReplaceGroup();
            var shape = composer.consume(LocalAppTheme.CURRENT).shapes.large;
            // Loading selects PasswordVisualTransformation and keyboard type 7 (Password);
            // otherwise the call uses no transformation and keyboardType. dirty & 0x3fe forwards
            // the label, onClick and modifier slots as they are, and the shifted masks move the
            // textStyle and enabled slots to the positions the callee expects.
            TextFields.ImageButton(
                    label,
                    onClick,
                    modifier, false,
                    textStyle,
                    secondaryContent,
                    tertiaryContent,
                    loading ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone(),
                    TextFields.keyboardOptions(loading ? 7 : keyboardType),
                    null,
                    enabled, 0, 0,
                    shape,
                    null,
                    composer,
                    dirty & 0x3fe | dirty >> 12 & 0xe000,
                    dirty >> 15 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All arguments and both masks are stored, so a restart re-runs ActionButton with the
            // same inputs and default bits.
            ButtonCapture capture = new ButtonCapture();
            capture.label = label;
            capture.onClick = onClick;
            capture.modifier = modifier;
            capture.secondary = secondary;
            capture.tertiary = tertiary;
            capture.enabled = enabled;
            capture.loading = loading;
            capture.keyboardType = keyboardType;
            capture.textStyle = textStyle;
            capture.changed = $changed;
            capture.defaults = $default;
            VarHandle.storeStoreFence();
            scope.updateScope(capture);
        }
    }

    /**
     * Emits no layout and only runs two effects driven by label, url and onClick. A launched
     * effect keyed on label is rebuilt when any of the three inputs changes. A disposable effect
     * keyed on Unit reads the latest label and url through updated-state holders.
     */
    public static final void ClickableLinkRow(String label, String url, Function1 onClick, Composer composer, int $changed) {
        onClick.getClass();
        composer.startRestartGroup(1448755221);
        int dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The holders return the newest value, letting the long-lived disposable effect read
            // current text without being restarted.
            var labelState = SnapshotStateKt.rememberUpdatedState(label, composer, 0);
            var urlState = SnapshotStateKt.rememberUpdatedState(url, composer, 0);
            int onClickBits = dirty & 0x380;
            // A slot reads 4, 32 or 256 only when label, url or onClick differs from the last
            // composition, so invalid is 1 exactly when one of them changed.
            int invalid = (onClickBits == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            // rememberedValue reads slots in call order, so the two remember steps here must keep
            // their order and run on every executed pass.
            Object launched = composer.rememberedValue();
            var empty = Composer.Companion.getEmpty();
            // On first composition the slot holds the empty marker, so the lambda is created
            // regardless of invalid.
            if (invalid != 0 || launched == empty) {
                launched = new ClickableLinkRowLambda(label, url, onClick, null, 11);
                composer.updateRememberedValue(launched);
            }
            // Keyed on label, so a label change restarts this effect.
            EffectsKt.LaunchedEffect(label, (Function2) launched, composer, 0);
            // The effect body is rebuilt when either state holder or the onClick instance changes.
            boolean disposeInvalid = composer.changed(labelState) | composer.changed(urlState) | (onClickBits == 256);
            Object disposable = composer.rememberedValue();
            if (disposeInvalid || disposable == empty) {
                LinkEffectLambda effect = new LinkEffectLambda(1);
                disposable = effect;
                effect.labelState = labelState;
                effect.urlState = urlState;
                effect.onClick = onClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(disposable);
            }
            Function1 effectBody = (Function1) disposable;
            // With Unit as the key, the effect is set up when the row enters composition and
            // disposed when it leaves, not on argument changes.
            EffectsKt.DisposableEffect(Unit.INSTANCE, effectBody, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores all three arguments so a restart re-runs the row with the same inputs.
            LinkRowCapture capture = new LinkRowCapture(2);
            capture.label = label;
            capture.url = url;
            capture.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(capture);
        }
    }

    /**
     * Builds a scaffold with a collapsing app bar as its header. The bar state is remembered as
     * saveable and tied to a scroll behavior through a nested-scroll connection, and the bar
     * colors come from the theme. A header lambda holding title, subtitleClick, content, the
     * colors and the behavior is then passed to ListSectionScope.scaffold.
     */
    public static final void ListSection(
        String title,
        Function0 subtitleClick,
        Function3 content,
        Function2 trailing,
        ComposableLambda headerIcon,
        Composer composer,
        int $changed,
        int $default
    )
    {
        composer.startRestartGroup(1824966585);
        int dirty;
        // title has no default bit; it is compared only when the caller left its slot unset.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int subtitleDefault = $default & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(subtitleClick) ? 32 : 16;
        }
        int contentDefault = $default & 4;
        if (contentDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The trailing slot (bits 10-12) is always marked static, so trailing never affects the
        // skip decision.
        dirty |= 0xc00;
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(headerIcon) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of the five slots; 9362 is all five reading unchanged
        // (2+16+128+1024+8192).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (subtitleDefault != 0) {
                subtitleClick = null;
            }
            if (contentDefault != 0) {
                content = EmptyContentSlot.defaultContent;
            }
            // The bar state is remembered as saveable (an expanded bar at first) and collapses
            // with the content's scroll until only the small bar is left.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(
                    AppBarKt.rememberTopAppBarState(-3.4028235E38F, 0.0F, 0.0F, composer, 0, 0), null, null, null, composer, 0, 14);
            var themeLocal = LocalAppTheme.CURRENT;
            // Both container colors read surfaceContainerHigh; the bar's content colors are the
            // color scheme's defaults.
            long containerColor = composer.consume(themeLocal).colors.surfaceContainerHigh;
            long scrolledContainerColor = composer.consume(themeLocal).colors.surfaceContainerHigh;
            TopAppBarColors barColors = ListSectionScope.topBarColors(containerColor, scrolledContainerColor, composer, 0);
            // The nested-scroll modifier routes child scroll events through the behavior's
            // connection, and through it to the bar state.
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null);
            long sectionColor = composer.consume(themeLocal).colors.surfaceContainerHigh;
            WindowInsets windowInsets = ColorFactory.only(WindowInsets_notMobileKt.getSystemBars(WindowInsets.Companion, composer, 6), 0x10 | 0xf);
            // The header lambda captures the resolved bar colors and scroll behavior together with
            // title, subtitleClick and content.
            ListSectionHolder holder = new ListSectionHolder(0);
            holder.subtitleClick = subtitleClick;
            holder.content = content;
            holder.colors = barColors;
            holder.scrollBehavior = scrollBehavior;
            holder.title = title;
            VarHandle.storeStoreFence();
            Function2 headerContent = ComposableLambdaKt.rememberComposableLambda(1810963581, true, holder, composer, 54);
            if (($default & 8) != 0) {
                trailing = EmptyContentSlot.defaultAction;
            }
            // dirty << 3 & 0xe000 moves trailing's slot to the fifth argument, 0x30 marks
            // headerContent static, and dirty << 15 & 0x70000000 moves headerIcon's slot to the
            // tenth argument.
            ListSectionScope.scaffold(scrollModifier, headerContent, null, null, trailing, 1, sectionColor, 0L, windowInsets,
                    (Function3) headerIcon, composer, dirty << 3 & 0xe000 | 0x30 | dirty << 15 & 0x70000000, 140);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the arguments and both masks so a restart re-runs ListSection with the same
            // inputs.
            ListSectionCapture capture = new ListSectionCapture();
            capture.title = title;
            capture.subtitleClick = subtitleClick;
            capture.content = content;
            capture.trailing = trailing;
            capture.headerIcon = headerIcon;
            capture.changed = $changed;
            capture.defaults = $default;
            VarHandle.storeStoreFence();
            scope.updateScope(capture);
        }
    }

    /**
     * Renders a column with an optional title, a nested column of rows collected from onClick, and
     * an optional subtitle. onClick is invoked during composition with a fresh ResultSink, so it
     * acts as a row builder rather than a click handler.
     */
    public static final void ItemCard(String title, String subtitle, Function1 onClick, Composer composer, int $changed, int $default) {
        onClick.getClass();
        composer.startRestartGroup(1292229335);
        int titleDefault = $default & 1;
        int dirty;
        if (titleDefault != 0) {
            // A defaulted title is marked static and becomes null in the body.
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int subtitleDefault = $default & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // onClick has no default bit and is compared by instance.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (titleDefault != 0) {
                title = null;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            // A fresh sink and list are built on every executed pass, so rows are never carried
            // over; items appear only if onClick adds them, for example through the add* helpers.
            ResultSink sink = new ResultSink();
            ArrayList list = new ArrayList<>();
            sink.items = list;
            VarHandle.storeStoreFence();
            // Runs synchronously before any node is emitted, so the list is complete when the loop
            // below reads it.
            onClick.invoke(sink);
            // The outer column is full width, padded 16 horizontally and 8 vertically, with
            // children stacked from the top and aligned to the start.
            Modifier modifier = Container.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            var alignment = Alignment.Companion.getStart();
            var columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            var nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            var setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            var setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            // Title and subtitle each use separate replace-group keys for present and absent, so
            // the group structure stays consistent when either toggles.
            if (title != null) {
                composer.startReplaceGroup(-1302317241);
                var themeLocal = LocalAppTheme.CURRENT;
                TextStyle titleStyle = composer.consume(themeLocal).typography.titleSmall;
                long titleColor = composer.consume(themeLocal).colors.primary;
                // The title's change state is taken from bits 1-3 of dirty, the title parameter's
                // own slot.
                Texts.text(title, Container.paddingEach(base, 16.0F, 0.0F, 0.0F, 8.0F, 6), titleColor, null, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x30, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1310139595);
                composer.endReplaceGroup();
            }
            // The inner column spaces rows 2 apart and reuses the outer node factory and setters.
            var itemsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), alignment, composer, 0);
            int itemsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            var itemsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier itemsModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, itemsPolicy);
            NodeUpdater.set(setCompositionLocals, composer, itemsLocalMap);
            NodeUpdater.set(setCompositeKeyHash, composer, itemsKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(setModifier, composer, itemsModifier);
            // The rows sit inside their own group, so their number can vary between compositions.
            composer.startReplaceGroup(635739827);
            int size = list.size();
            int position = 0;
            int index = 0;
            // position walks the list and index counts rows; size is read once, so the list must
            // not grow while rows render.
            while (position < size) {
                // Every entry is cast to ComposableLambda and invoked with the segmented-list
                // shapes for (index, size); for three rows the indices are 0, 1 and 2 with size 3.
                Object item = list.get(position);
                position++;
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which is reported through
                // CollectionsKt.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((ComposableLambda) item).invoke(ListItemDefaults.INSTANCE.segmentedShapes(index, list.size(), null, composer, 0, 4), composer, 0);
                index = nextIndex;
            }
            // Closes the loop group, then the inner column node.
            composer.endReplaceGroup();
            composer.endNode();
            // subtitle's change state sits in bits 4-6, so dirty >> 3 & 0xe moves it into the text
            // call's first slot.
            if (subtitle != null) {
                composer.startReplaceGroup(-1301893068);
                var themeLocal = LocalAppTheme.CURRENT;
                TextStyle subtitleStyle = composer.consume(themeLocal).typography.bodySmall;
                long subtitleColor = composer.consume(themeLocal).colors.onSurfaceVariant;
                Texts.text(subtitle, Container.paddingEach(base, 16.0F, 8.0F, 16.0F, 0.0F, 8), subtitleColor, null, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 131064);
            } else {
                // Shares the absent-branch key used for the title, since both mark an empty group.
                composer.startReplaceGroup(-1310139595);
            }
            // One end call closes whichever subtitle group was opened; the next closes the outer
            // column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ItemCardCapture capture = new ItemCardCapture(1);
            capture.title = title;
            capture.subtitle = subtitle;
            capture.onClick = onClick;
            capture.changed = $changed;
            capture.defaults = $default;
            VarHandle.storeStoreFence();
            scope.updateScope(capture);
        }
    }

    /**
     * Appends a row that captures text, icon, onClick, active and enabled. Bits 4 and 8 of
     * $default select the defaults, true, for enabled and active, and other bits have no effect;
     * a null vj throws before anything is added.
     */
    public static void addIconItem(ResultSink vj, String text, ImageVector icon, boolean active, Function0 onClick, int $default) {
        boolean enabled = ($default & 4) != 0;
        active = ($default & 8) != 0 ? true : active;
        vj.getClass();
        IconItemCapture capture = new IconItemCapture();
        capture.active = active;
        capture.enabled = enabled;
        capture.onClick = onClick;
        capture.icon = icon;
        capture.text = text;
        VarHandle.storeStoreFence();
        // The lambda is created directly under a fixed key, so each call adds a new row object.
        ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(825928092, true, capture);
        vj.items.add(item);
    }

    /**
     * Builds a filled search icon with a black fill on a 24 by 24 viewport on the first call, then
     * returns the cached vector.
     */
    public static final ImageVector getSearchIcon() {
        ImageVector value = ComposeWidgets._searchIcon;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = ImageVectorBuilder.solidColor(ColorKt.Color(0xFF000000L));
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(15.5F, 14.0F);
        // Relative commands offset from the current point: from (15.5, 14.0),
        // horizontalLineToRelative(-0.79) moves to x 14.71.
        pathBuilder.horizontalLineToRelative(-0.79F);
        pathBuilder.lineToRelative(-0.28F, -0.27F);
        pathBuilder.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        pathBuilder.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        pathBuilder.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        pathBuilder.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        pathBuilder.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        pathBuilder.lineToRelative(0.27F, 0.28F);
        pathBuilder.verticalLineToRelative(0.79F);
        pathBuilder.lineToRelative(5.0F, 4.99F);
        pathBuilder.lineTo(20.49F, 19.0F);
        pathBuilder.lineToRelative(-4.99F, -5.0F);
        pathBuilder.close();
        pathBuilder.moveTo(9.5F, 14.0F);
        pathBuilder.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        pathBuilder.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        pathBuilder.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        pathBuilder.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill, 14336);
        return ComposeWidgets._searchIcon = builder.build();
    }

    /**
     * Appends a row capturing label, onClick, icon and active as given; a null vj throws before
     * the capture is built.
     */
    public static final void addListItem(ResultSink vj, String label, Object onClick, List icon, Function1 active) {
        vj.getClass();
        ListItemCapture capture = new ListItemCapture(3);
        capture.icon = icon;
        capture.onClick = onClick;
        capture.label = label;
        capture.active = active;
        VarHandle.storeStoreFence();
        ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(1764350399, true, capture);
        vj.items.add(item);
    }

    /**
     * Appends a row capturing text, checked and enabled; vj and text are both null-checked before
     * the capture is built.
     */
    public static final void addToggleItem(ResultSink vj, String text, boolean checked, Function1 enabled) {
        vj.getClass();
        text.getClass();
        ToggleItemCapture capture = new ToggleItemCapture(0);
        capture.checked = checked;
        capture.enabled = enabled;
        capture.text = text;
        VarHandle.storeStoreFence();
        ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(-916226543, true, capture);
        vj.items.add(item);
    }

    /**
     * Appends a row holding text and link; both are null-checked up front, while a null vj fails
     * only when its items list is read.
     */
    public static final void addLinkItem(ResultSink vj, String text, String link) {
        text.getClass();
        link.getClass();
        LinkItemCapture capture = new LinkItemCapture(0);
        capture.link = link;
        capture.text = text;
        VarHandle.storeStoreFence();
        ComposableLambda item = ComposableLambdaKt.composableLambdaInstance(1227009176, true, capture);
        vj.items.add(item);
    }

    // The lambdas that the composables above build: restart captures that re-run a composable
    // with the arguments of the call that ended its group, and the composable bodies of the text
    // slots, the top bar and the rows, which ComposeWidgetContent lays out.

    /** Re-runs Spacer. */
    static final class SpacerArgs implements Function2<Composer, Integer, Unit> {
        float size;
        int changed;
        int defaults;

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            Spacer(size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** Kind 1 re-runs ListItemHeader; kinds 2 and 3 are ActionButton's label and placeholder. */
    static final class TextCapture implements Function2<Composer, Integer, Unit> {
        final int kind;
        String text;

        TextCapture(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (kind == 1) {
                ListItemHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            } else {
                ComposeWidgetContent.text(text, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /** Re-runs ActionButton. */
    static final class ButtonCapture implements Function2<Composer, Integer, Unit> {
        String label;
        Function1 onClick;
        Modifier modifier;
        String secondary;
        String tertiary;
        boolean enabled;
        boolean loading;
        int keyboardType;
        TextStyle textStyle;
        int changed;
        int defaults;

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            ActionButton(label, onClick, modifier, secondary, tertiary, enabled, loading, keyboardType, textStyle, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** Re-runs ClickableLinkRow. */
    static final class LinkRowCapture implements Function2<Composer, Integer, Unit> {
        String label;
        String url;
        Function1 onClick;

        LinkRowCapture(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            ClickableLinkRow(label, url, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }

    /**
     * ClickableLinkRow's launched effect. Nothing calls ClickableLinkRow, and the effect does
     * nothing.
     */
    static final class ClickableLinkRowLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        ClickableLinkRowLambda(String label, String url, Function1 onClick, Continuation<?> completion, int kind) {
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    /**
     * ClickableLinkRow's disposable effect. Like the launched effect, it sets nothing up and
     * disposes of nothing.
     */
    static final class LinkEffectLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
        State labelState;
        State urlState;
        Function1 onClick;

        LinkEffectLambda(int kind) {
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            return () -> {
            };
        }
    }

    /** Re-runs ListSection. */
    static final class ListSectionCapture implements Function2<Composer, Integer, Unit> {
        String title;
        Function0 subtitleClick;
        Function3 content;
        Function2 trailing;
        ComposableLambda headerIcon;
        int changed;
        int defaults;

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            ListSection(title, subtitleClick, content, trailing, headerIcon, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** ListSection's top bar. */
    static final class ListSectionHolder implements Function2<Composer, Integer, Unit> {
        Function0 subtitleClick;
        Function3 content;
        TopAppBarColors colors;
        TopAppBarScrollBehavior scrollBehavior;
        String title;

        ListSectionHolder(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ComposeWidgetContent.topBar(title, subtitleClick, content, colors, scrollBehavior, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** Re-runs ItemCard. */
    static final class ItemCardCapture implements Function2<Composer, Integer, Unit> {
        String title;
        String subtitle;
        Function1 onClick;
        int changed;
        int defaults;

        ItemCardCapture(int kind) {
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            ItemCard(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** addIconItem's row: the icon, accented when active, and the text; a click runs onClick. */
    static final class IconItemCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        boolean active;
        boolean enabled;
        Function0 onClick;
        ImageVector icon;
        String text;

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            ComposeWidgetContent.iconRow(shapes, text, icon, active, enabled, onClick, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /**
     * addListItem's row: label shows the option (a Pair of value and title) whose value is
     * onClick, and a click opens the options; picking one passes its value to active.
     */
    static final class ListItemCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        List icon;
        Object onClick;
        String label;
        Function1 active;

        ListItemCapture(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            ComposeWidgetContent.listRow(shapes, label, onClick, icon, active, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** addToggleItem's row: text and a switch; toggling passes the new state to enabled. */
    static final class ToggleItemCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        boolean checked;
        Function1 enabled;
        String text;

        ToggleItemCapture(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            ComposeWidgetContent.toggleRow(shapes, text, checked, enabled, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** addLinkItem's row: text with link as its value; it takes no clicks. */
    static final class LinkItemCapture implements Function3<ListItemShapes, Composer, Integer, Unit> {
        String link;
        String text;

        LinkItemCapture(int kind) {
        }

        @Override
        public Unit invoke(ListItemShapes shapes, Composer composer, Integer changed) {
            ComposeWidgetContent.linkRow(shapes, text, link, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** The defaults of ListSection's content (no top bar actions) and trailing (no button). */
    static final class EmptyContentSlot {
        static final Function3<Object, Composer, Integer, Unit> defaultContent = (scope, composer, changed) -> Unit.INSTANCE;
        static final Function2<Composer, Integer, Unit> defaultAction = (composer, changed) -> Unit.INSTANCE;
    }
}
