/*
 * Holds the Compose screens for the scenario flow and the function that starts a recording from a
 * scenario. applyColorScheme picks a dark or light color scheme from the night-mode bits and SDK
 * level, then runs the given content inside LocalAppTheme. ScenarioContent reads the settings
 * store's statusFlow: a JSONObject there sends composition to RequestPermissionEffect, and null
 * shows the settings host. RequestPermissionEffect registers an activity-result launcher, starts a
 * keyed effect for the scenario id and draws ScenarioScreen.Content. startScenarioRecording moves
 * the TranslationSession from Idle to Recording, then writes the outcome back to statusFlow,
 * errorFlow and the recent-scenario list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kvp.dictum.DictumApp;
import com.kvp.dictum.R;
import com.kvp.dictum.core.Core;
import com.kvp.dictum.speech.RecordingService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DictumScreens {
    /**
     * Builds a ColorScheme and provides it, with the default typography, to colorBuilder. On SDK
     * 34 and above the colors come from the styled attributes of a dark or light theme style;
     * below that they come from PaletteFactory tones. When composition is skipped, only the
     * restart scope is refreshed.
     */
    public static final void applyColorScheme(ComposableLambda colorBuilder, Composer composer, int changed) {
        composer.startRestartGroup(-1586283146);
        // The body runs unless the low two bits of changed equal 2, the caller's sign that the
        // input is unchanged; skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The mask keeps only the night-mode bits of uiMode. For example, uiMode 0x21 masks to
            // UI_MODE_NIGHT_YES, so the dark branch runs; 0x11 masks to UI_MODE_NIGHT_NO and the
            // light branch runs.
            int nightMode = composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration).uiMode & Configuration.UI_MODE_NIGHT_MASK;
            int[] attrs = ThemeAttrs.COLOR_ATTRS;
            ColorScheme colorScheme;
            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Resources.Theme theme = context.getTheme();
                    // If the context has no theme, a fresh theme from its resources is used, so
                    // obtainStyledAttributes always has a receiver. Each getColor index is a
                    // position in ThemeAttrs.COLOR_ATTRS, and 0 is returned for an attribute the
                    // style does not set.
                    TypedArray array = (theme == null ? context.getResources().newTheme() : theme)
                            .obtainStyledAttributes(R.style.mc3_dark_scheme, attrs);
                    try {
                        long primary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primary, 0));
                        long onPrimary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimary, 0));
                        long primaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryContainer, 0));
                        long onPrimaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryContainer, 0));
                        long inversePrimary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inversePrimary, 0));
                        long secondary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondary, 0));
                        long onSecondary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondary, 0));
                        long secondaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryContainer, 0));
                        long onSecondaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryContainer, 0));
                        long tertiary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiary, 0));
                        long onTertiary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiary, 0));
                        long tertiaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryContainer, 0));
                        long onTertiaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryContainer, 0));
                        long background = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_background, 0));
                        long onBackground = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onBackground, 0));
                        long surface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surface, 0));
                        long onSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSurface, 0));
                        long surfaceVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceVariant, 0));
                        long onSurfaceVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSurfaceVariant, 0));
                        long inverseSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inverseSurface, 0));
                        long inverseOnSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inverseOnSurface, 0));
                        long outline = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_outline, 0));
                        long outlineVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_outlineVariant, 0));
                        long surfaceBright = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceBright, 0));
                        long surfaceDim = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceDim, 0));
                        long surfaceContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainer, 0));
                        long surfaceContainerHigh = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerHigh, 0));
                        long surfaceContainerHighest = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerHighest, 0));
                        long surfaceContainerLow = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerLow, 0));
                        long surfaceContainerLowest = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerLowest, 0));
                        // The arguments follow the parameter order of ColorSchemes.dark, not the
                        // order of the indices. Some colors are read inline inside the call, so
                        // every read still happens inside the try, before finally recycles the
                        // array.
                        colorScheme = ColorSchemes.dark(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant, ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceTint, 0)), inverseSurface,
                                inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryFixedDim, 0)),
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryFixedVariant, 0)),
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryFixedDim, 0)),
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryFixedVariant, 0)),
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryFixedDim, 0)),
                                ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryFixedVariant, 0)),
                                331350016);
                    } finally {
                        // The recycle sits in finally so the TypedArray is returned even if a
                        // getColor or the scheme call throws; the array must not be read after
                        // this point.
                        array.recycle();
                    }
                } else {
                    // Below SDK 34, the dark scheme is built from palette tones. Several tones
                    // fill more than one slot: for example, neutral6 and neutral90 each appear
                    // twice among the surface and background arguments, and primary80 appears
                    // three times.
                    ColorPalette palette = PaletteFactory.create(context);
                    long primary80 = palette.primary80;
                    long primary20 = palette.primary20;
                    long primary30 = palette.primary30;
                    long primary90 = palette.primary90;
                    long primary40 = palette.primary40;
                    long secondary80 = palette.secondary80;
                    long secondary20 = palette.secondary20;
                    long secondary30 = palette.secondary30;
                    long secondary90 = palette.secondary90;
                    long tertiary80 = palette.tertiary80;
                    long tertiary20 = palette.tertiary20;
                    long tertiary30 = palette.tertiary30;
                    long tertiary90 = palette.tertiary90;
                    long neutral6 = palette.neutral6;
                    long neutral90 = palette.neutral90;
                    long neutral30 = palette.neutral30;
                    colorScheme = ColorSchemes.dark(primary80, primary20, primary30, primary90, primary40, secondary80,
                            secondary20, secondary30, secondary90, tertiary80, tertiary20, tertiary30, tertiary90,
                            neutral6, neutral90, neutral6, neutral90, neutral30, palette.neutral80, primary80,
                            neutral90, palette.neutral20, palette.neutral60, neutral30, palette.neutral0,
                            palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22,
                            palette.neutral10, palette.neutral4, neutral6, primary90, primary80, palette.primary10,
                            primary30, secondary90, secondary80, palette.secondary10, secondary30, tertiary90,
                            tertiary80, palette.tertiary10, tertiary30, 62914560);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // This light branch mirrors the dark one but reads R.style.mc3_light_scheme.
                // ColorSchemes.light takes one more 0L slot and a trailing 0 that
                // ColorSchemes.dark does not.
                Resources.Theme theme = context.getTheme();
                TypedArray array = (theme == null ? context.getResources().newTheme() : theme)
                        .obtainStyledAttributes(R.style.mc3_light_scheme, attrs);
                try {
                    long primary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primary, 0));
                    long onPrimary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimary, 0));
                    long primaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryContainer, 0));
                    long onPrimaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryContainer, 0));
                    long inversePrimary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inversePrimary, 0));
                    long secondary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondary, 0));
                    long onSecondary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondary, 0));
                    long secondaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryContainer, 0));
                    long onSecondaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryContainer, 0));
                    long tertiary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiary, 0));
                    long onTertiary = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiary, 0));
                    long tertiaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryContainer, 0));
                    long onTertiaryContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryContainer, 0));
                    long background = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_background, 0));
                    long onBackground = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onBackground, 0));
                    long surface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surface, 0));
                    long onSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSurface, 0));
                    long surfaceVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceVariant, 0));
                    long onSurfaceVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSurfaceVariant, 0));
                    long inverseSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inverseSurface, 0));
                    long inverseOnSurface = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_inverseOnSurface, 0));
                    long outline = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_outline, 0));
                    long outlineVariant = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_outlineVariant, 0));
                    long surfaceBright = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceBright, 0));
                    long surfaceDim = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceDim, 0));
                    long surfaceContainer = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainer, 0));
                    long surfaceContainerHigh = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerHigh, 0));
                    long surfaceContainerHighest = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerHighest, 0));
                    long surfaceContainerLow = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerLow, 0));
                    long surfaceContainerLowest = ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceContainerLowest, 0));
                    colorScheme = ColorSchemes.light(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant, ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_surfaceTint, 0)), inverseSurface,
                            inverseOnSurface, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                            surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_primaryFixedDim, 0)),
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onPrimaryFixedVariant, 0)),
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_secondaryFixedDim, 0)),
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onSecondaryFixedVariant, 0)),
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_tertiaryFixedDim, 0)),
                            ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryFixed, 0)), ColorKt.Color(array.getColor(R.styleable.ThemeAttrs_mc3_onTertiaryFixedVariant, 0)),
                            331350016, 0);
                } finally {
                    array.recycle();
                }
            } else {
                // Below SDK 34 the light scheme comes from palette tones chosen from the opposite
                // end of the tonal range to the dark branch, for example primary40 instead of
                // primary80 for the first slot.
                ColorPalette palette = PaletteFactory.create(context);
                long primary40 = palette.primary40;
                long primary100 = palette.primary100;
                long primary90 = palette.primary90;
                long primary10 = palette.primary10;
                long primary80 = palette.primary80;
                long secondary40 = palette.secondary40;
                long secondary100 = palette.secondary100;
                long secondary90 = palette.secondary90;
                long secondary10 = palette.secondary10;
                long tertiary40 = palette.tertiary40;
                long tertiary100 = palette.tertiary100;
                long tertiary90 = palette.tertiary90;
                long tertiary10 = palette.tertiary10;
                long neutral98 = palette.neutral98;
                long neutral10 = palette.neutral10;
                long neutral90 = palette.neutral90;
                long neutral30 = palette.neutral30;
                long neutral20 = palette.neutral20;
                long neutral95 = palette.neutral95;
                long neutral50 = palette.neutral50;
                long neutral80 = palette.neutral80;
                long neutral0 = palette.neutral0;
                long neutral87 = palette.neutral87;
                colorScheme = ColorSchemes.light(primary40, primary100, primary90, primary10, primary80, secondary40,
                        secondary100, secondary90, secondary10, tertiary40, tertiary100, tertiary90, tertiary10,
                        neutral98, neutral10, neutral98, neutral10, neutral90, neutral30, primary40, neutral20,
                        neutral95, 0L, neutral50, neutral80, neutral0, neutral98, palette.neutral94,
                        palette.neutral92, neutral90, palette.neutral96, palette.neutral100, neutral87, primary90,
                        primary80, primary10, palette.primary30, secondary90, palette.secondary80, secondary10,
                        palette.secondary30, tertiary90, palette.tertiary80, tertiary10, palette.tertiary30,
                        62914560, 0);
            }
            // colorBuilder is wrapped in a ComposeBlock so LocalAppTheme.provide composes it as
            // content under the chosen scheme. The fence publishes the content field before the
            // block escapes into the composable lambda.
            Typography typography = new Typography();
            ComposeBlock composeBlock = new ComposeBlock(0);
            composeBlock.content = colorBuilder;
            VarHandle.storeStoreFence();
            LocalAppTheme.provide(colorScheme, typography, (Function2) ComposableLambdaKt.rememberComposableLambda(-391822741, true, composeBlock, composer, 54), composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means this group cannot restart by itself. Otherwise the scope gets a new
        // block holding the same colorBuilder, so a later recomposition re-enters this function
        // with it.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ComposeBlock composeBlock2 = new ComposeBlock(4);
            composeBlock2.content = colorBuilder;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composeBlock2);
        }
    }

    /**
     * Chooses between two screens from the current statusFlow value. A non-null scenario hands off
     * to RequestPermissionEffect. Otherwise ContentHost draws a bottom bar built from settings and a
     * body built from settings and app, over the theme's background color.
     */
    public static final void ScenarioContent(DictumApp app, Composer composer, int changed) {
        composer.startRestartGroup(-1127869237);
        // The app argument adds 4 when it differs from the last composition and 2 when it does
        // not. With app unchanged and nothing else set, dirty & 3 is 2, and the body can be
        // skipped.
        int dirty = changed | (composer.changed(app) ? 4 : 2);
        ScopeUpdateScope recomposeScope;
        AppComposeBlock appBlock;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            JsonSource settings = app.getStore();
            // statusFlow is read during composition, so a change to it recomposes this function
            // and can switch between the scenario view and the settings host.
            JSONObject scenario = (JSONObject) settings.statusFlow.getValue();
            if (scenario != null) {
                // Each branch opens a replaceable group with its own key, so switching branches
                // discards the other branch's remembered slots instead of reusing them.
                composer.startReplaceableGroup(-823170172);
                RequestPermissionEffect(app, scenario, composer, dirty & 0xe);
                composer.endReplaceableGroup();
                // The scenario branch closes the restart group and installs its own restart block
                // here, so it must return early; falling through would end the group a second time
                // below.
                recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    appBlock = new AppComposeBlock(0);
                    appBlock.app = app;
                    VarHandle.storeStoreFence();
                    recomposeScope.updateScope(appBlock);
                    return;
                }
                return;
            }
            // The empty group keeps the group structure of this branch parallel to the scenario
            // branch.
            composer.startReplaceableGroup(-826983017);
            composer.endReplaceableGroup();
            // The background color is taken from the AppTheme that applyColorScheme provides, so
            // this function must run inside that theme.
            long background = composer.consume(LocalAppTheme.CURRENT).colors.background;
            SettingsComposeBlock settingsBlock = new SettingsComposeBlock(0);
            settingsBlock.settings = settings;
            VarHandle.storeStoreFence();
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-1962947376, true, settingsBlock, composer, 54);
            ScreenComposeBlock screenBlock = new ScreenComposeBlock(5);
            screenBlock.settings = settings;
            screenBlock.app = app;
            VarHandle.storeStoreFence();
            ContentHost.show(null, null, (Function2) bottomBar, null, null, 0, background, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1383933926, true, screenBlock, composer, 54), composer, 805306752, 443);
        } else {
            composer.skipToGroupEnd();
        }
        recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        appBlock = new AppComposeBlock(1);
        appBlock.app = app;
        VarHandle.storeStoreFence();
        recomposeScope.updateScope(appBlock);
    }

    /**
     * Registers an activity-result launcher against the nearest registry owner and starts a
     * ScenarioLaunchEffect keyed by the scenario id. It also installs a back handler created with
     * false and composes ScenarioScreen.Content from the settings, the recording controller and
     * the current UI state. Checked exceptions, such as a JSONException from a missing id, leave
     * through rethrow unwrapped.
     */
    public static final void RequestPermissionEffect(DictumApp app, JSONObject scenario, Composer composer, int changed) {
        try {
            composer.startRestartGroup(835657755);
            // app contributes 4 or 2 and scenario 32 or 16. With both unchanged, dirty & 0x13 is 2
            // + 16 = 18 and the body may be skipped. If app changed, 4 replaces 2, the masked
            // value becomes 16 and the body runs.
            int dirty = changed | (composer.changed(app) ? 4 : 2) | (composer.changed(scenario) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                JsonSource settings = app.getStore();
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
                Context context = (Context) composer.consume(localContext);
                ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
                // The result callback is rebuilt only when settings, scenario or app changes.
                // Otherwise the instance kept in the slot table is reused, so downstream change
                // checks see the same object.
                boolean callbackChanged = composer.changed(settings) | composer.changed(scenario) | composer.changed(app);
                Object callbackValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Composer's empty marker marks a slot that has never been filled, which is how a first
                // composition is told apart from a reused one.
                if (callbackChanged || callbackValue == empty) {
                    ResultCallback callback = new ResultCallback(10);
                    callbackValue = callback;
                    callback.settings = settings;
                    callback.scenario = scenario;
                    callback.app = app;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(callbackValue);
                }
                Function1 resultCallback = (Function1) callbackValue;
                SnapshotStateKt.rememberUpdatedState(contract, composer, 0);
                // The registration below is keyed on this state holder rather than on the callback
                // itself, so a new callback reaches the registration without a new one being
                // created.
                State callbackState = SnapshotStateKt.rememberUpdatedState(resultCallback, composer, 0);
                // The key comes from SaveableState with LauncherKeys.GENERATOR and no inputs; the
                // registration uses it to identify this launcher in the registry.
                String key = RememberSaveableKt.rememberSaveable(new Object[0], (Saver) null, (String) null, LauncherKeys.GENERATOR, composer, 3072, 6);
                ActivityResultRegistryOwner owner = composer.consume(ActivityResultLocals.REGISTRY_OWNER);
                // If LocalActivityResultRegistryOwner provides nothing, the owner is searched for
                // through the context chain.
                if (owner == null) {
                    composer.startReplaceableGroup(1006590171);
                    Context ownerContext = (Context) composer.consume(localContext);
                    // Walks up the wrapped contexts until one owns an activity result registry.
                    while (true) {
                        if (ownerContext instanceof ContextWrapper) {
                            if (!(ownerContext instanceof ActivityResultRegistryOwner)) {
                                ownerContext = ((ContextWrapper) ownerContext).getBaseContext();
                                continue;
                            }
                        } else {
                            // A context that is not a ContextWrapper ends the search with null, so
                            // the error path below is taken.
                            ownerContext = null;
                        }
                        owner = (ActivityResultRegistryOwner) ownerContext;
                        break;
                    }
                } else {
                    composer.startReplaceableGroup(1006589303);
                }
                composer.endReplaceableGroup();
                // With no owner, a launcher cannot be registered, so the failure is reported and
                // the function returns.
                if (owner == null) {
                    ArrayGuard.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                    return;
                }
                ActivityResultRegistry registry = owner.getActivityResultRegistry();
                // The holder and the launcher are each created only on first composition and kept
                // for the composition's lifetime. The launcher keeps a reference to the holder, so
                // it goes through whatever registration currently fills that holder.
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    holderValue = new LauncherHolder();
                    composer.updateRememberedValue(holderValue);
                }
                LauncherHolder holder = (LauncherHolder) holderValue;
                Object launcherValue = composer.rememberedValue();
                if (launcherValue == empty) {
                    ManagedLauncher launcher = new ManagedLauncher();
                    launcherValue = launcher;
                    launcher.holder = holder;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(launcherValue);
                }
                ManagedLauncher launcher = (ManagedLauncher) launcherValue;
                // A new LauncherRegistration is made when the holder, registry, key, contract or
                // callback state changes. Otherwise the remembered registration and the current
                // contract are reused.
                boolean registrationChanged = composer.changed(holder) | composer.changed(registry) | composer.changedInstance(key) | composer.changed(contract) | composer.changedInstance(callbackState);
                Object registrationValue = composer.rememberedValue();
                Object registration;
                ActivityResultContracts.RequestPermission registeredContract;
                if (!registrationChanged && registrationValue != empty) {
                    registration = registrationValue;
                    registeredContract = contract;
                } else {
                    registration = new LauncherRegistration(holder, registry, key, registeredContract = contract, callbackState);
                    composer.updateRememberedValue(registration);
                }
                Function1 register = (Function1) registration;
                // The disposable handle around register is rebuilt when the registry, key or
                // registered contract instance changes, so it always wraps the current
                // registration.
                boolean disposeChanged = composer.changedInstance(registry) | composer.changedInstance(key) | composer.changedInstance(registeredContract);
                Object disposeValue = composer.rememberedValue();
                if (disposeChanged || disposeValue == empty) {
                    disposeValue = new DisposableEffectHandle(register);
                    composer.updateRememberedValue(disposeValue);
                }
                DisposableEffectHandle disposable = (DisposableEffectHandle) disposeValue;
                // getString throws when scenario has no "id". That exception is caught below and
                // rethrown unchanged.
                String id = scenario.getString("id");
                boolean effectChanged = composer.changed(app) | composer.changed(context) | composer.changed(settings) | composer.changed(scenario) | composer.changed(launcher);
                Object effectValue = composer.rememberedValue();
                // The effect is rebuilt when app, context, settings, scenario or launcher changes.
                // LaunchedEffects.run is keyed by id, so a different scenario id restarts it.
                if (effectChanged || effectValue == empty) {
                    ScenarioLaunchEffect effect = new ScenarioLaunchEffect(app, context, launcher, settings, scenario, null);
                    composer.updateRememberedValue(effect);
                    effectValue = effect;
                }
                EffectsKt.LaunchedEffect(id, (Function2) effectValue, composer, 0);
                Object backValue = composer.rememberedValue();
                if (backValue == empty) {
                    // The back callback is created once and reused across recompositions; it is
                    // registered through BackHandlers.handle with false as the first argument.
                    backValue = new SimpleLambda(20);
                    composer.updateRememberedValue(backValue);
                }
                BackHandlerKt.BackHandler(true, (Function0) backValue, composer, 48, 0);
                ScenarioScreen.Content(settings, app.getSession(), app.uiState.getValue(), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope recomposeScope = composer.endRestartGroup();
            if (recomposeScope != null) {
                // The restart block captures both app and scenario, so recomposition re-enters
                // with the same pair.
                ScenarioComposeBlock scenarioBlock = new ScenarioComposeBlock(17);
                scenarioBlock.app = app;
                scenarioBlock.scenario = scenario;
                VarHandle.storeStoreFence();
                recomposeScope.updateScope(scenarioBlock);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method unchanged, without a throws clause
            // or a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves the scenario id through settings into a profile and a scenario, then tries to start
     * a recording session if the controller is Idle. The controller's status afterwards decides
     * the outcome. If it is not Idle, the scenario moves to the front of the recent list and the
     * status is cleared. If it is still Idle, the controller's error is copied to errorFlow and
     * statusFlow is set to null, which sends ScenarioContent back to the settings host.
     */
    public static final void startScenarioRecording(JsonSource settings, JSONObject scenario, DictumApp app) {
        try {
            String id = scenario.getString("id");
            Pair resolved = settings.runningPhone(id);
            JSONObject profile = (JSONObject) resolved.getFirst();
            JSONObject resolvedScenario = (JSONObject) resolved.getSecond();
            MutableState errorFlow = settings.errorFlow;
            // The old error is cleared first, so only this attempt's error is shown.
            errorFlow.setValue(null);
            TranslationSession controller = app.getSession();
            Context context = controller.context;
            MutableState state = controller.state;
            AudioRecorder recorder = controller.recorder;
            JsonSource store = controller.store;
            CoroutineScope scope = store.scope;
            MultiHolder files = store.storage;
            // The labelled block lets a microphone failure skip the rest of the setup with break
            // start. Control still reaches the status check below, which then finds Idle and
            // publishes the error.
            start: {
                // Only an Idle controller starts a session. If a session is already running,
                // nothing here changes, and the check below treats the call as a success.
                if (controller.getStatus() == ProcessingStatus.Idle) {
                    controller.setErrorMessage((String) null);
                    controller.setLastPhrase((JSONObject) null);
                    // Starting is set before the recording is created and the recorder opened, so
                    // observers see progress before that work.
                    state.setValue(ProcessingStatus.Starting);
                    String theirLanguage = controller.startSession(resolvedScenario, profile);
                    controller.sessionDate = new Date();
                    String kind = controller.getKindValue();
                    String title = controller.buildTitle(resolvedScenario);
                    String myLanguage;
                    // In dictation the speaker's language equals the other side's, so myLanguage
                    // copies theirLanguage; other kinds read it from the controller.
                    if (Intrinsics.areEqual(controller.getKindValue(), "dictation")) {
                        myLanguage = theirLanguage;
                    } else {
                        myLanguage = controller.getMyLanguage();
                    }
                    Pair[] fields = new Pair[6];
                    String scenarioId = resolvedScenario.getString("id");
                    Pair kindField = new Pair("kind", kind);
                    Pair titleField = new Pair("title", title);
                    Pair theirLanguageField = new Pair("theirLanguage", theirLanguage);
                    Pair myLanguageField = new Pair("myLanguage", myLanguage);
                    Pair scenarioField = new Pair("scenarioID", scenarioId);
                    Boolean noAudio = Boolean.FALSE;
                    Pair audioField = new Pair("hasAudio", noAudio);
                    fields[0] = kindField;
                    fields[1] = titleField;
                    fields[2] = theirLanguageField;
                    fields[3] = myLanguageField;
                    fields[4] = scenarioField;
                    fields[5] = audioField;
                    // Core creates the recording with hasAudio false. The returned object is then
                    // marked hasAudio true locally before it is stored as the session and saved.
                    JSONObject recording = Core.request("recording.new", JsonBuilderKt.toObject(fields));
                    recording.put("hasAudio", true);
                    String recordingId = recording.getString("id");
                    try {
                        // The recording directory is created before the recorder opens its WAV
                        // file inside it.
                        files.getDirectory(recordingId).mkdirs();
                        recorder.start(files.getWavFile(recordingId));
                    } catch (Throwable error) {
                        controller.setErrorMessage("\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d: "
                                + error.getMessage());
                        state.setValue(ProcessingStatus.Idle);
                        recorder.stop();
                        int notificationId = RecordingService.NOTIFICATION_ID;
                        context.stopService(new Intent(context, RecordingService.class));
                        break start;
                    }
                    int notificationId = RecordingService.NOTIFICATION_ID;
                    String name = resolvedScenario.getString("name");
                    // A failure to start the foreground service is caught and passed to
                    // Results.failure, and the recording carries on without it.
                    try {
                        context.startForegroundService(new Intent(context, RecordingService.class).putExtra("name", name));
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    // The new recording becomes the current session, the detected language and
                    // translated phrases are reset, the recording is saved, and the start time is
                    // taken right before the status moves to Recording.
                    controller.session.setValue(recording);
                    controller.detectedLanguage = null;
                    controller.phrases.clear();
                    store.saveRecording(recording, false);
                    controller.setStartedAt(System.currentTimeMillis());
                    state.setValue(ProcessingStatus.Recording);
                    // Any earlier recording job is cancelled before the new one is launched, and
                    // the timer job below is handled the same way. This leaves at most one job of
                    // each kind on the controller.
                    Job recordingJob = controller.getRecordingJob();
                    if (recordingJob != null) {
                        recordingJob.cancel(null);
                    }
                    controller.setRecordingJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(controller, null, 2)));
                    Job timerJob = controller.getTimerJob();
                    if (timerJob != null) {
                        timerJob.cancel(null);
                    }
                    controller.setTimerJob(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(controller, null, 3)));
                    String currentLanguage = controller.getTheirLanguageValue();
                    // The session task is launched on the store's scope with the controller's
                    // current language.
                    SessionTask task = new SessionTask(controller, currentLanguage, null, 4);
                    BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
            }
            if (app.getSession().getStatus() != ProcessingStatus.Idle) {
                // Moves this scenario to the front of the recent list, keeping at most three entries.
                String recentId = resolvedScenario.getString("id");
                List first = CollectionsKt.listOf(recentId);
                JSONArray recent = settings.getPhone().optJSONArray("recentScenarioIDs");
                // A missing recentScenarioIDs array is treated as empty, so the new list holds
                // only this scenario.
                Iterable previous = recent != null ? JsonBuilderKt.toList(recent) : CollectionsKt.emptyList();
                ArrayList others = new ArrayList<>();
                for (Object item : previous) {
                    if (!Intrinsics.areEqual((String) item, recentId)) {
                        others.add(item);
                    }
                }
                // The current id goes first, the filtered previous ids follow, and the list is cut
                // to three. For example, recent [b, a, c, d] and id a give others [b, c, d],
                // merged [a, b, c, d], and saved [a, b, c].
                List merged = CollectionsKt.plus((Collection) first, (Iterable) others);
                settings.setPhoneValue(new JSONArray(CollectionsKt.take(merged, 3)), "recentScenarioIDs");
                SettingsStoreKt.clearStatus(settings);
            } else {
                // Reaching here means the start failed or never began. errorFlow gets the
                // controller's message, and clearing statusFlow makes ScenarioContent leave the
                // scenario view.
                errorFlow.setValue(app.getSession().errorMessage.getValue());
                settings.statusFlow.setValue(null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as-is. The
     * declared return type lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
