/*
 * Packs ten unrelated callbacks into one class. The constructor fixes state, the creator fills up
 * to four capture fields, and invoke casts those captures and its argument to the types that state
 * expects. States 0, 2 and 4 run on each animation frame and may cancel their AnimationRun. States
 * 1 and 3 set up registrations and return an object for disposal, and state 5 forwards a change.
 * States 6, 7, 8 and the default add settings rows to a ResultSink. Captures must be set before
 * invoke runs, and a capture of the wrong type fails with ClassCastException, which leaves invoke
 * like any other throwable.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContinuationLambda implements Function1 {
   /**
    * Fixed at construction; any value other than 0 to 8 runs the default branch.
    */
   public final int state;

   /**
    * The four captures are untyped and each case reads them in its own order, so whoever fills
    * them must match the state passed to the constructor.
    */
   public Object firstCapture;
   public Object secondCapture;
   public Object thirdCapture;
   public Object fourthCapture;

   public ContinuationLambda(int state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object param) {
      try {
         Unit unit = Unit.INSTANCE;
         // Each state is the body of a different captured lambda.
         switch (this.state) {
            case 0: {
               Animatable animatable = (Animatable)this.firstCapture;
               AnimationState endState = (AnimationState)this.secondCapture;
               Function1 block = (Function1)this.thirdCapture;
               Ref.BooleanRef clampingNeeded = (Ref.BooleanRef)this.fourthCapture;
               AnimationScope run = (AnimationScope)param;
               // The run's latest frame is copied into the animatable's internal state before
               // clamping, so the clamp sees the current value.
               SuspendAnimationKt.updateState(run, animatable.getInternalState$org_jetbrains_compose_animation_animation_core());
               Object value = run.getValue();
               Object clamped = AnimationUpdates.clamp(animatable, value);
               // When the value is outside the bounds, the clamped value goes into both the
               // animatable and the end state, the block sees the corrected value, and the run is
               // cancelled. The flag tells the caller that the run was stopped by clamping.
               if (!Intrinsics.areEqual(clamped, value)) {
                  animatable.getInternalState$org_jetbrains_compose_animation_animation_core().setValue$org_jetbrains_compose_animation_animation_core(clamped);
                  endState.setValue$org_jetbrains_compose_animation_animation_core(clamped);
                  // The block is optional and is called at most once per frame in either branch.
                  if (block != null) {
                     block.invoke(animatable);
                  }

                  run.cancelAnimation();
                  clampingNeeded.element = true;
               } else if (block != null) {
                  block.invoke(animatable);
               }

               return unit;
            }
            case 1: {
               EffectSpec spec = (EffectSpec)this.firstCapture;
               Registry registry = (Registry)this.secondCapture;
               RegistryKey key = (RegistryKey)this.thirdCapture;
               RegistryContext context = (RegistryContext)this.fourthCapture;
               DisposableEffectScope scope = (DisposableEffectScope)param;
               // Nothing is registered while the spec is disabled, but a DisposeResult is still
               // returned.
               if (spec.isEnabled()) {
                  Object descriptor = spec.descriptor;
                  Handle startHandle = spec.startHandle;
                  Handle endHandle = spec.endHandle;
                  Ref.ObjectRef holder = new Ref.ObjectRef();
                  TripleLambda callback = new TripleLambda(20);
                  callback.first = descriptor;
                  callback.second = startHandle;
                  callback.third = holder;
                  // The fence keeps the callback's field writes ordered before it is handed to
                  // register, so it is never seen half filled.
                  VarHandle.storeStoreFence();
                  RegistryTarget target = registry.target;
                  target.register(key, context, callback, endHandle);
                  Registration registration = new Registration(registry, target);
                  // One Registration is stored in the registry's current slot, in the holder the
                  // callback reads, and on the spec. The holder is filled only after register
                  // returns, so until this line the callback finds no registration in it.
                  registry.current.set(registration);
                  holder.element = registration;
                  spec.registration = registration;
               }

               return new DisposeResult(1);
            }
            case 2: {
               Ref.FloatRef previous = (Ref.FloatRef)this.firstCapture;
               ScrollScope consumer = (ScrollScope)this.secondCapture;
               Ref.FloatRef velocity = (Ref.FloatRef)this.thirdCapture;
               DefaultFlingBehavior context = (DefaultFlingBehavior)this.fourthCapture;
               AnimationScope run = (AnimationScope)param;
               // The delta is measured against the value seen on the previous frame; for example,
               // a value of 10 after a previous of 4 gives 6.
               float delta = ((Number)run.getValue()).floatValue() - previous.element;
               float consumed = consumer.scrollBy(delta);
               // previous always moves to the full frame value, even when the consumer took less
               // than delta.
               previous.element = ((Number)run.getValue()).floatValue();
               velocity.element = ((Number)run.getVelocity()).floatValue();
               // The run is cancelled once more than half a unit is left unconsumed. Delta 6 with
               // 5 consumed leaves 1 and cancels; 5.8 consumed leaves 0.2 and the run continues.
               if (Math.abs(delta - consumed) > 0.5F) {
                  run.cancelAnimation();
               }

               // getClass here throws only if context is null; its value is otherwise unused.
               context.getClass();
               return unit;
            }
            case 3: {
               ItemHost host = (ItemHost)this.firstCapture;
               ItemProvider provider = (ItemProvider)this.secondCapture;
               Object sharedState = this.thirdCapture;
               StateHandle handle = (StateHandle)this.fourthCapture;
               DisposableEffectScope scope = (DisposableEffectScope)param;
               // The entry is fully built and fenced before host.entry is assigned, so a reader of
               // host.entry sees all four fields set.
               HostEntry entry = new HostEntry();
               entry.provider = provider;
               entry.state = sharedState;
               entry.handle = handle;
               entry.active = true;
               VarHandle.storeStoreFence();
               host.entry = entry;
               // The returned DisposeLambda keeps a reference to the host; it is fenced before
               // being returned.
               DisposeLambda result = new DisposeLambda(9);
               result.host = host;
               VarHandle.storeStoreFence();
               return result;
            }
            case 4: {
               Ref.FloatRef previous = (Ref.FloatRef)this.firstCapture;
               ScrollPerformer performer = (ScrollPerformer)this.secondCapture;
               ScrollTarget target = (ScrollTarget)this.thirdCapture;
               Function1 shouldCancel = (Function1)this.fourthCapture;
               AnimationScope run = (AnimationScope)param;
               float delta = ((Number)run.getValue()).floatValue() - previous.element;
               // A near-zero delta skips the scroll call and leaves previous unchanged.
               if (!FloatChecks.isNearZero(delta)) {
                  // If the performer consumes noticeably less than delta, the run is cancelled and
                  // the method returns before previous advances or shouldCancel is asked.
                  if (!FloatChecks.isNearZero(delta - performer.performScroll(target, delta))) {
                     run.cancelAnimation();
                     return unit;
                  }

                  // Adding delta brings previous to the current frame value, since delta was
                  // computed from it.
                  previous.element += delta;
               }

               // shouldCancel is asked on every frame that reaches here, including frames whose
               // delta was near zero.
               if ((Boolean)shouldCancel.invoke(previous.element)) {
                  run.cancelAnimation();
               }

               return unit;
            }
            case 5: {
               String current = (String)this.firstCapture;
               String selected = (String)this.secondCapture;
               Function1 onChange = (Function1)this.thirdCapture;
               JSONObject payload = (JSONObject)this.fourthCapture;
               ((Boolean)param).booleanValue();
               // The boolean argument is unboxed and ignored; onChange receives the payload only
               // when current and selected differ.
               if (!Intrinsics.areEqual(current, selected)) {
                  onChange.invoke(payload);
               }

               return unit;
            }
            case 6: {
               JSONObject settings = (JSONObject)this.firstCapture;
               JsonSource store = (JsonSource)this.secondCapture;
               JSONObject modeConfig = (JSONObject)this.thirdCapture;
               MutableState holder = (MutableState)this.fourthCapture;
               ResultSink sink = (ResultSink)param;
               sink.getClass();
               // The stored processingID becomes the row's selected value.
               String processingId = settings.optString("processingID");
               List noProcessing = CollectionsKt.listOf(new Pair("", "Без обработки"));
               Iterable processings = store.getProcessings();
               // The list's capacity comes from sizeOrDefault, with 10 as its fallback argument.
               ArrayList processingOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(processings, 10));

               for (JSONObject processing : (Iterable<JSONObject>) processings) {
                  // Each processing becomes one option, in the order the store returns them;
                  // getString reads both id and name.
                  String id = processing.getString("id");
                  String name = processing.getString("name");
                  processingOptions.add(new Pair(id, name));
               }

               // The option with the empty id always comes first, ahead of the store's
               // processings.
               List options = CollectionsKt.plus((Collection) noProcessing, (Iterable) processingOptions);
               SettingsTask onSelect = new SettingsTask(2);
               onSelect.owner = store;
               onSelect.settings = settings;
               VarHandle.storeStoreFence();
               ComposeWidgets.addListItem(sink, "После записи", processingId, options, onSelect);
               ImageVector icon = FilledIcons.tune;
               // The icon vector is built only on first use and cached in FilledIcons.tune, so
               // later calls reuse the same instance.
               if (icon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = VectorKt.getDefaultFillType();
                  Brush fill = ImageVectorBuilder.solidColor(ColorKt.Color(0xFF000000L));
                  PathBuilder path = new PathBuilder();
                  path.moveTo(3.0F, 17.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(6.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.lineTo(3.0F, 17.0F);
                  path.close();
                  path.moveTo(3.0F, 5.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.lineTo(13.0F, 5.0F);
                  path.lineTo(3.0F, 5.0F);
                  path.close();
                  path.moveTo(13.0F, 21.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(8.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(-8.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.close();
                  path.moveTo(7.0F, 9.0F);
                  path.verticalLineToRelative(2.0F);
                  path.lineTo(3.0F, 11.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(9.0F, 9.0F);
                  path.lineTo(7.0F, 9.0F);
                  path.close();
                  path.moveTo(21.0F, 13.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.lineTo(11.0F, 11.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.close();
                  path.moveTo(15.0F, 9.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.lineTo(17.0F, 7.0F);
                  path.horizontalLineToRelative(4.0F);
                  path.lineTo(21.0F, 5.0F);
                  path.horizontalLineToRelative(-4.0F);
                  path.lineTo(17.0F, 3.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.close();
                  // All subpaths are collected in one path and added with a black solid fill.
                  ImageVectorBuilder.addPath(builder, path.getNodes(), fill, 14336);
                  icon = builder.build();
                  FilledIcons.tune = icon;
               }

               // onOpen carries the mode config and holder, and the fence publishes them before
               // the row receives it.
               ModeSettingUpdater onOpen = new ModeSettingUpdater(1);
               onOpen.config = modeConfig;
               onOpen.holder = holder;
               VarHandle.storeStoreFence();
               ComposeWidgets.addIconItem(sink, "Настроить режим", icon, false, onOpen, 12);
               return unit;
            }
            case 7: {
               JSONObject settings = (JSONObject)this.firstCapture;
               JsonSource store = (JsonSource)this.secondCapture;
               String mode = (String)this.thirdCapture;
               String scenarioId = (String)this.fourthCapture;
               ResultSink sink = (ResultSink)param;
               sink.getClass();
               // Unlike state 6, the value is read with optStringOrNull, and a null result is
               // replaced before it is used as the selected value.
               String processingId = JsonBuilderKt.optStringOrNull("processingID", settings);
               if (processingId == null) {
                  processingId = "";
               }

               List noProcessing = CollectionsKt.listOf(new Pair("", "Без обработки"));
               Iterable processings = store.getProcessings();
               ArrayList processingOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(processings, 10));

               for (JSONObject processing : (Iterable<JSONObject>) processings) {
                  String id = processing.getString("id");
                  String name = processing.getString("name");
                  processingOptions.add(new Pair(id, name));
               }

               List options = CollectionsKt.plus((Collection) noProcessing, (Iterable) processingOptions);
               // Both listeners in this state get the store and scenarioId, fenced before each is
               // handed to its row.
               ScenarioSettingUpdater onSelect = new ScenarioSettingUpdater(13);
               onSelect.editor = store;
               onSelect.scenarioId = scenarioId;
               VarHandle.storeStoreFence();
               ComposeWidgets.addListItem(sink, "Обработка ИИ", processingId, options, onSelect);
               // The second row appears only outside voice mode and only when settings contains
               // processingID. The stored processWhen is normalised so that anything but now, for
               // example a missing value, shows as onDemand.
               if (!Intrinsics.areEqual(mode, "voice") && JsonBuilderKt.optStringOrNull("processingID", settings) != null) {
                  String processWhenValue = settings.optString("processWhen");
                  String processWhen;
                  if (Intrinsics.areEqual(processWhenValue, "now")) {
                     processWhen = "now";
                  } else {
                     processWhen = "onDemand";
                  }

                  List whenOptions = CollectionsKt.listOf(new Pair[]{new Pair("onDemand", "По кнопке в «Записях»"), new Pair("now", "Сразу после записи")});
                  ScenarioSettingUpdater onWhen = new ScenarioSettingUpdater(14);
                  onWhen.editor = store;
                  onWhen.scenarioId = scenarioId;
                  VarHandle.storeStoreFence();
                  ComposeWidgets.addListItem(sink, "Когда", processWhen, whenOptions, onWhen);
               }

               return unit;
            }
            case 8: {
               String engine = (String)this.firstCapture;
               String cloudId = (String)this.secondCapture;
               Iterable cloudServices = (List)this.thirdCapture;
               JsonSource store = (JsonSource)this.fourthCapture;
               ResultSink sink = (ResultSink)param;
               sink.getClass();
               List engineOptions = CollectionsKt.listOf(new Pair[]{new Pair("auto", "Телефон, при сбое — облако"), new Pair("apple", "Только телефон"), new Pair("cloud", "Облако, без связи — телефон")});
               SettingsAction onEngine = new SettingsAction(11);
               onEngine.store = store;
               VarHandle.storeStoreFence();
               ComposeWidgets.addListItem(sink, "Распознаёт", engine, engineOptions, onEngine);
               // Only the engine value apple hides the cloud rows; auto, cloud or any other value
               // shows them.
               if (!Intrinsics.areEqual(engine, "apple")) {
                  ArrayList cloudOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(cloudServices, 10));

                  for (JSONObject service : (Iterable<JSONObject>) cloudServices) {
                     String id = service.getString("id");
                     String name = service.getString("name");
                     cloudOptions.add(new Pair(id, name));
                  }

                  SettingsAction onCloud = new SettingsAction(12);
                  onCloud.store = store;
                  VarHandle.storeStoreFence();
                  ComposeWidgets.addListItem(sink, "Облако", cloudId, cloudOptions, onCloud);
                  // This is a linear search for the service whose id equals cloudId. found ends as
                  // null when nothing matches, for example with an empty list or an unknown id.
                  Iterator iterator = cloudServices.iterator();
                  Object found;
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }

                     found = iterator.next();
                  } while (!Intrinsics.areEqual(((JSONObject)found).getString("id"), cloudId));

                  JSONObject selected = (JSONObject)found;
                  // The details item is added only when a matching service was found.
                  if (selected != null) {
                     VoiceLambda details = new VoiceLambda(2);
                     details.store = store;
                     details.entry = selected;
                     VarHandle.storeStoreFence();
                     sink.addItem(ComposableLambdaKt.composableLambdaInstance(512011110, true, details));
                  }
               }

               return unit;
            }
            default: {
               String serviceId = (String)this.firstCapture;
               JsonSource store = (JsonSource)this.secondCapture;
               JSONObject serviceInfo = (JSONObject)this.thirdCapture;
               MutableState holder = (MutableState)this.fourthCapture;
               ResultSink sink = (ResultSink)param;
               sink.getClass();
               // In this state the service rows come from ServiceOptions.services, not from a
               // capture.
               Iterable services = JsonBuilderKt.toList(store.getConfig().optJSONArray("ai"));
               ArrayList serviceOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));

               for (JSONObject service : (Iterable<JSONObject>) services) {
                  String id = service.getString("id");
                  String name = service.getString("name");
                  serviceOptions.add(new Pair(id, name));
               }

               SettingsAction onService = new SettingsAction(13);
               onService.store = store;
               VarHandle.storeStoreFence();
               ComposeWidgets.addListItem(sink, "Сервис", serviceId, serviceOptions, onService);
               // Model rows appear only when service info was captured; a null serviceInfo leaves
               // only the service row.
               if (serviceInfo != null) {
                  String defaultModel = serviceInfo.getString("defaultModel");
                  JSONArray models = serviceInfo.getJSONArray("models");
                  // Every model name is collected by index, from 0 up to but not including the
                  // array length.
                  IntRange indices = RangesKt.until(0, models.length());
                  ArrayList modelNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                  Iterator indexIterator = indices.iterator();

                  while (((IntIterator)indexIterator).hasNext()) {
                     modelNames.add(models.getString(((IntIterator)indexIterator).nextInt()));
                  }

                  String model = store.getPhone().optString("aiModel");
                  // The default model is offered under an empty id and the other models under
                  // their own names. With models a and b and default a, the options are (empty, a)
                  // and (b, b).
                  List defaultOption = CollectionsKt.listOf(new Pair("", defaultModel));
                  ArrayList otherModels = new ArrayList();
                  int count = modelNames.size();

                  // Every occurrence of the default model is dropped here, so it is not listed
                  // twice.
                  for (int index = 0; index < count; index++) {
                     Object modelName = modelNames.get(index);
                     if (!Intrinsics.areEqual((String)modelName, defaultModel)) {
                        otherModels.add(modelName);
                     }
                  }

                  ArrayList modelOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherModels, 10));
                  count = otherModels.size();

                  for (int index = 0; index < count; index++) {
                     Object modelValue = otherModels.get(index);
                     String modelName = (String)modelValue;
                     modelOptions.add(new Pair(modelName, modelName));
                  }

                  List options = CollectionsKt.plus((Collection) defaultOption, (Iterable) modelOptions);
                  SettingsAction onModel = new SettingsAction(14);
                  onModel.store = store;
                  VarHandle.storeStoreFence();
                  ComposeWidgets.addListItem(sink, "Модель", model, options, onModel);
                  // The extra composable receives the store, the service info, the holder and the
                  // service id, fenced before it is wrapped and added.
                  ComposeLambdaImpl extra = new ComposeLambdaImpl(6);
                  extra.state1 = store;
                  extra.state2 = serviceInfo;
                  extra.state0 = holder;
                  extra.state3 = serviceId;
                  VarHandle.storeStoreFence();
                  sink.addItem(ComposableLambdaKt.composableLambdaInstance(-1146699702, true, extra));
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only completes the method's return path.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON errors) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged and
      // unwrapped.
      throw (T)thrown;
   }

   /** State 6's "Настроить режим": opens the editor of the mode's scenario (its id goes into the Запись page's holder). */
   static final class ModeSettingUpdater implements Function0<Unit> {
      JSONObject config;
      MutableState holder;

      ModeSettingUpdater(int kind) {
      }

      @Override
      public Unit invoke() {
         holder.setValue(config.optString("id"));
         return Unit.INSTANCE;
      }
   }
}
