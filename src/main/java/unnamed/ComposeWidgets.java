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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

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
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (sizeDefault != 0) {
                // The default is applied only on the running path; a skipped call keeps the
                // caller's value, and the default bit stored in the capture re-applies it on
                // restart.
                size = 28.0F;
            }
            ProgressIndicator.circular(PaddingHelper.size(FillModifierSource.INSTANCE, size), 0L, null, composer, 0, 6);
        } else {
            // Leaves the previously emitted indicator in place without re-running the body.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this call, so no capture is built.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            SpacerArgs args = new SpacerArgs();
            args.size = size;
            args.changed = $changed;
            args.defaults = $default;
            // Orders the capture's field writes before the capture becomes reachable through
            // scope.block.
            VarHandle.storeStoreFence();
            scope.block = args;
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
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifierSource base = FillModifierSource.INSTANCE;
            Modifier modifier = Container.padding(base, 12.0F, 8.0F);
            var alignment = ContentAlignment.centerVertically;
            var rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            // The key hash, local map and materialized modifier are read before the node is opened
            // so they describe this position in the tree.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            var localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            UiNodes.companion.getClass();
            // During insertion a new layout node is created; otherwise the node already at this
            // position is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // Each setter pushes one value into the node; the key hash is applied before the
            // modifier, which is set last.
            Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
            Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(UiNodeSetters.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(UiNodeSetters.setModifier, composer, materialized);
            // Passing 1 as the default mask makes Spacer ignore the 0.0 and use 28, so the header
            // always shows a 28-unit indicator.
            Spacer(0.0F, composer, 0, 1);
            // dirty & 0xe carries text's change state into the text call's first slot, and 0x30
            // marks the padded modifier as static.
            Texts.text(text, Container.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((ThemeValues) composer.consume(LocalAppTheme.THEME)).typography.bodyMedium, composer,
                    dirty & 0xe | 0x30, 0, 131068);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores text so the scope can re-run this header with the same argument.
            TextCapture capture = new TextCapture(1);
            capture.text = text;
            VarHandle.storeStoreFence();
            scope.block = capture;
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
            ComposeLambda onClick,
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Defaults are resolved inside their own group, so a restart that skips it can keep
            // the defaults computed earlier.
            composer.startDefaults();
            ComposableLambda tertiaryContent = null;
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
                    modifier = FillModifierSource.INSTANCE;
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
                if (($default & 0x100) != 0) {
                    // keyboardType becomes 1 on both branches, so the caller's keyboardType is
                    // only used when this defaults block is skipped.
                    textStyle = ((ThemeValues) composer.consume(LocalAppTheme.THEME)).typography.bodyLarge;
                    keyboardType = 1;
                    dirty &= 0xf1ffffff;
                } else {
                    keyboardType = 1;
                }
            }
            composer.endDefaults();
            ComposableLambda secondaryContent;
            // Null and non-null use distinct replace-group keys, so the composer treats the two
            // branches as different groups.
            if (secondary == null) {
                composer.startReplaceGroup(-1829279046);
                composer.end(false);
                secondaryContent = null;
            } else {
                composer.startReplaceGroup(-1829279045);
                TextCapture capture = new TextCapture(2);
                capture.text = secondary;
                VarHandle.storeStoreFence();
                // The lambda is remembered under a fixed key at this position, with the capture
                // holding the current secondary text.
                secondaryContent = ComposableLambdaKt.rememberComposableLambda(-1363220290, capture, composer);
                composer.end(false);
            }
            // Both tertiary branches are closed by the single end call after the if.
            if (tertiary == null) {
                composer.startReplaceGroup(-1829226470);
            } else {
                composer.startReplaceGroup(-1829226469);
                TextCapture capture = new TextCapture(3);
                capture.text = tertiary;
                VarHandle.storeStoreFence();
                tertiaryContent = ComposableLambdaKt.rememberComposableLambda(1579937726, capture, composer);
            }
            composer.end(false);
            var shape = ((ThemeValues) composer.consume(LocalAppTheme.THEME)).shapes.large;
            // Loading selects NoOpDrawer and shape code 7; otherwise the call uses no
            // transformation and keyboardType. dirty & 0x3fe forwards the label, onClick and
            // modifier slots as they are, and the shifted masks move two more slots to the
            // positions the callee expects.
            TextFields.ImageButton(
                    label,
                    onClick,
                    modifier, false,
                    textStyle,
                    secondaryContent,
                    tertiaryContent,
                    loading ? new NoOpDrawer() : ContentAlignment.noTransformation,
                    new ShapeHolder(loading ? 7 : keyboardType, 123),
                    null,
                    enabled, 0, 0,
                    shape,
                    null,
                    composer,
                    dirty & 0x3fe | dirty >> 9 & 0x70000,
                    dirty << 6 & 0x1c00000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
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
            scope.block = capture;
        }
    }

    /**
     * Emits no layout and only runs two effects driven by label, url and onClick. A launched
     * effect keyed on label is rebuilt when any of the three inputs changes. A disposable effect
     * keyed on Unit reads the latest label and url through updated-state holders.
     */
    public static final void ClickableLinkRow(String label, String url, ComposeLambda onClick, Composer composer, int $changed) {
        onClick.getClass();
        composer.startRestartGroup(1448755221);
        int dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The holders return the newest value, letting the long-lived disposable effect read
            // current text without being restarted.
            var labelState = SessionKt.rememberUpdatedState(label, composer);
            var urlState = SessionKt.rememberUpdatedState(url, composer);
            int onClickBits = dirty & 0x380;
            // A slot reads 4, 32 or 256 only when label, url or onClick differs from the last
            // composition, so invalid is 1 exactly when one of them changed.
            int invalid = (onClickBits == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            // rememberedValue reads slots in call order, so the two remember steps here must keep
            // their order and run on every executed pass.
            Object launched = composer.rememberedValue();
            var empty = Remembered.EMPTY;
            // On first composition the slot holds Remembered.EMPTY, so the lambda is created
            // regardless of invalid.
            if (invalid != 0 || launched == empty) {
                launched = new ClickableLinkRowLambda(label, url, onClick, null, 11);
                composer.updateRememberedValue(launched);
            }
            // Keyed on label, so a label change restarts this effect.
            ComposableEffects.launchedEffect((NonRestartableComposeLambda) launched, composer, label);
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
            ComposeLambda effectBody = (ComposeLambda) disposable;
            // With Unit as the key, the effect is set up when the row enters composition and
            // disposed when it leaves, not on argument changes.
            ComposableEffects.disposableEffect(Unit.INSTANCE, effectBody, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores all three arguments so a restart re-runs the row with the same inputs.
            LinkRowCapture capture = new LinkRowCapture(2);
            capture.label = label;
            capture.url = url;
            capture.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.block = capture;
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
        ComposableContent content,
        NonRestartableComposeLambda trailing,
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (subtitleDefault != 0) {
                subtitleClick = null;
            }
            if (contentDefault != 0) {
                content = EmptyContentSlot.defaultContent;
            }
            var insets = TopBarDefaults.insets;
            var animationSpec = TopBarAnimations.spec;
            Object[] inputs = new Object[0];
            var saver = AppBarState.SAVER;
            boolean stateInvalid = composer.changed(-3.4028235E38F) | composer.changed(0.0F) | composer.changed(0.0F);
            Object stateFactory = composer.rememberedValue();
            var empty = Remembered.EMPTY;
            // The factory instance is created on first composition or when the constant keys
            // report a change, and it is what rememberSaveable receives.
            if (stateInvalid || stateFactory == empty) {
                stateFactory = new StateInitializer(10);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(stateFactory);
            }
            // The state is restored through AppBarState.SAVER or built by the factory; with an
            // empty inputs array no argument change resets it.
            AppBarState state = (AppBarState) SaveableState.rememberSaveable(inputs, saver, (Function0) stateFactory, composer, 0);
            Object canScrollValue = composer.rememberedValue();
            // Remembered once with no keys, so canScroll is the same instance for the lifetime of
            // this call site.
            if (canScrollValue == empty) {
                canScrollValue = new ListSectionClick(9);
                composer.updateRememberedValue(canScrollValue);
            }
            Function0 canScroll = (Function0) canScrollValue;
            var snapSpec = SnapAnimations.rememberSnapSpec(3, composer);
            var flingSpec = FlingAnimations.rememberFlingSpec(composer);
            // The behavior is rebuilt when the state, canScroll or either animation spec changes,
            // and a new connection is built with it.
            boolean behaviorInvalid = composer.changed(state) | composer.changed(canScroll) | composer.changed(snapSpec)
                    | composer.changed(flingSpec);
            Object behaviorValue = composer.rememberedValue();
            if (behaviorInvalid || behaviorValue == empty) {
                ListSectionInner created = new ListSectionInner();
                behaviorValue = created;
                created.state = state;
                created.snapSpec = snapSpec;
                created.flingSpec = flingSpec;
                created.canScroll = canScroll;
                // The connection and behavior refer to each other; the fence makes the
                // connection's behavior field visible before the connection is published on the
                // behavior.
                ScrollConnection connection = new ScrollConnection();
                connection.behavior = created;
                VarHandle.storeStoreFence();
                created.connection = connection;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(behaviorValue);
            }
            ListSectionInner scrollBehavior = (ListSectionInner) behaviorValue;
            var themeLocal = LocalAppTheme.THEME;
            // Both container colors read surfaceContainerHigh, so the first two bar colors are
            // equal unless that color is 16L.
            long containerColor = ((ThemeValues) composer.consume(themeLocal)).colors.surfaceContainerHigh;
            long scrolledContainerColor = ((ThemeValues) composer.consume(themeLocal)).colors.surfaceContainerHigh;
            long transparent = Colors.transparent;
            ThemeColors colors = ((ThemeValues) composer.consume(themeLocal)).colors;
            SixPartLongKey defaults = colors.appBarColors;
            // Default bar colors are computed once and cached on the color scheme.
            if (defaults == null) {
                // The six defaults come from colorFor with scheme keys, and the third/fourth and
                // fifth/sixth pairs share a key.
                defaults = new SixPartLongKey(
                        SymbolCompositionKeys.colorFor(colors, 34),
                        SymbolCompositionKeys.colorFor(colors, 36),
                        SymbolCompositionKeys.colorFor(colors, 17),
                        SymbolCompositionKeys.colorFor(colors, 17),
                        SymbolCompositionKeys.colorFor(colors, 18),
                        SymbolCompositionKeys.colorFor(colors, 18));
                colors.appBarColors = defaults;
            }
            // 16L marks an unspecified color, which falls back to the cached default.
            long first = containerColor == 16L ? defaults.first : containerColor;
            long second = scrolledContainerColor == 16L ? defaults.second : scrolledContainerColor;
            // The last four colors take Colors.transparent unless it equals 16L, so the cached
            // defaults are used for them only in that case.
            long third = transparent != 16L ? transparent : defaults.third;
            long fourth = transparent != 16L ? transparent : defaults.fourth;
            long fifth = transparent != 16L ? transparent : defaults.fifth;
            long sixth = transparent != 16L ? transparent : defaults.sixth;
            SixPartLongKey barColors = new SixPartLongKey(first, second, third, fourth, fifth, sixth);
            // The nested-scroll modifier routes child scroll events through the remembered
            // connection, which holds the behavior and through it the bar state.
            Modifier scrollModifier = PathArc.nestedScroll(scrollBehavior.connection);
            long sectionColor = ((ThemeValues) composer.consume(themeLocal)).colors.surfaceContainerHigh;
            WeakHashMap insetsCache = ColorAsAlpha.cache;
            var windowInsets = ColorFactory.only(ContextKey.current(composer).systemBars, 0x10 | 0xf);
            // The header lambda captures the resolved bar colors and scroll behavior together with
            // title, subtitleClick and content.
            ListSectionHolder holder = new ListSectionHolder(0);
            holder.subtitleClick = subtitleClick;
            holder.content = content;
            holder.colors = barColors;
            holder.scrollBehavior = scrollBehavior;
            holder.title = title;
            VarHandle.storeStoreFence();
            ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(1810963581, holder, composer);
            trailing = EmptyContentSlot.defaultAction;
            // dirty << 3 & 0xe000 moves trailing's slot to the fifth argument, 0x30 marks
            // headerContent static, and dirty << 15 & 0x70000000 moves headerIcon's slot to the
            // tenth argument.
            ListSectionScope.scaffold(scrollModifier, headerContent, null, null, trailing, 1, sectionColor, 0L, windowInsets,
                    headerIcon, composer, dirty << 3 & 0xe000 | 0x30 | dirty << 15 & 0x70000000, 140);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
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
            scope.block = capture;
        }
    }

    /**
     * Renders a column with an optional title, a nested column of rows collected from onClick, and
     * an optional subtitle. onClick is invoked during composition with a fresh ResultSink, so it
     * acts as a row builder rather than a click handler.
     */
    public static final void ItemCard(String title, String subtitle, ComposeLambda onClick, Composer composer, int $changed, int $default) {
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
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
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
            Modifier modifier = Container.padding(PaddingHelper.fillMaxWidth, 16.0F, 8.0F);
            var alignment = ContentAlignment.start;
            var columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            var localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, modifier);
            UiNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ListSectionClick nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLambdaDispatcher setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeLambdaDispatcher setCompositionLocals = UiNodeSetters.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeLambdaDispatcher setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            ComposeLambdaDispatcher setModifier = UiNodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            FillModifierSource base = FillModifierSource.INSTANCE;
            // Title and subtitle each use separate replace-group keys for present and absent, so
            // the group structure stays consistent when either toggles.
            if (title != null) {
                composer.startReplaceGroup(-1302317241);
                var themeLocal = LocalAppTheme.THEME;
                TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleSmall;
                long titleColor = ((ThemeValues) composer.consume(themeLocal)).colors.primary;
                // The title's change state is taken from bits 1-3 of dirty, the title parameter's
                // own slot.
                Texts.text(title, Container.paddingEach(base, 16.0F, 0.0F, 0.0F, 8.0F, 6), titleColor, null, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x30, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1310139595);
                composer.end(false);
            }
            // The inner column spaces rows 2 apart and reuses the outer node factory and setters.
            var itemsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(2.0F), alignment, composer, 0);
            int itemsKeyHash = Long.hashCode(composer.compoundKeyHash);
            var itemsLocalMap = composer.currentLocalMap();
            Modifier itemsModifier = Modifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, itemsPolicy);
            Updater.set(setCompositionLocals, composer, itemsLocalMap);
            NodeUpdates.setCompositeKeyHash(itemsKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, itemsModifier);
            // The rows sit inside their own group, so their number can vary between compositions.
            composer.startReplaceGroup(635739827);
            int size = list.size();
            int position = 0;
            int index = 0;
            // position walks the list and index counts rows; size is read once, so the list must
            // not grow while rows render.
            while (position < size) {
                // Every entry is cast to ComposableContent and invoked with
                // ItemPositions.forIndex(index, size); for three rows the indices are 0, 1 and 2
                // with size 3.
                Object item = list.get(position);
                position++;
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which is reported through
                // CollectionChecks.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                ((ComposableContent) item).invoke(ItemPositions.forIndex(index, list.size(), composer, 0), composer, 0);
                index = nextIndex;
            }
            // Closes the loop group, then the inner column node.
            composer.end(false);
            composer.end(true);
            // subtitle's change state sits in bits 4-6, so dirty >> 3 & 0xe moves it into the text
            // call's first slot.
            if (subtitle != null) {
                composer.startReplaceGroup(-1301893068);
                var themeLocal = LocalAppTheme.THEME;
                TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                long subtitleColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                Texts.text(subtitle, Container.paddingEach(base, 16.0F, 8.0F, 16.0F, 0.0F, 8), subtitleColor, null, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 3 & 0xe | 0x30, 0, 131064);
            } else {
                // Shares the absent-branch key used for the title, since both mark an empty group.
                composer.startReplaceGroup(-1310139595);
            }
            // One end call closes whichever subtitle group was opened; the next closes the outer
            // column.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            ItemCardCapture capture = new ItemCardCapture(1);
            capture.title = title;
            capture.subtitle = subtitle;
            capture.onClick = onClick;
            capture.changed = $changed;
            capture.defaults = $default;
            VarHandle.storeStoreFence();
            scope.block = capture;
        }
    }

    /**
     * Appends a row that captures text, icon, onClick, active and enabled. Bit 4 of $default
     * disables the row, bit 8 forces active to true, and other bits have no effect; a null vj
     * throws before anything is added.
     */
    public static void addIconItem(ResultSink vj, String text, ImageVector icon, boolean active, Function0 onClick, int $default) {
        boolean enabled = ($default & 4) == 0;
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
        ComposableLambda item = new ComposableLambda(825928092, true, capture);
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
        int defaultFillType = DefaultTint.DEFAULT;
        SolidColor fill = new SolidColor(Colors.black);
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
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 14336);
        return ComposeWidgets._searchIcon = builder.build();
    }

    /**
     * Appends a row capturing label, onClick, icon and active as given; a null vj throws before
     * the capture is built.
     */
    public static final void addListItem(ResultSink vj, String label, Object onClick, List icon, ComposeLambda active) {
        vj.getClass();
        ListItemCapture capture = new ListItemCapture(3);
        capture.icon = icon;
        capture.onClick = onClick;
        capture.label = label;
        capture.active = active;
        VarHandle.storeStoreFence();
        ComposableLambda item = new ComposableLambda(1764350399, true, capture);
        vj.items.add(item);
    }

    /**
     * Appends a row capturing text, checked and enabled; vj and text are both null-checked before
     * the capture is built.
     */
    public static final void addToggleItem(ResultSink vj, String text, boolean checked, ComposeLambda enabled) {
        vj.getClass();
        text.getClass();
        ToggleItemCapture capture = new ToggleItemCapture(0);
        capture.checked = checked;
        capture.enabled = enabled;
        capture.text = text;
        VarHandle.storeStoreFence();
        ComposableLambda item = new ComposableLambda(-916226543, true, capture);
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
        ComposableLambda item = new ComposableLambda(1227009176, true, capture);
        vj.items.add(item);
    }
}
