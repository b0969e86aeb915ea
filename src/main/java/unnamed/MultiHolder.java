/*
 * Bundles many unrelated helpers behind one class. Each instance stores an int kind and an Object
 * payload, and every method casts payload to the type it needs, so a method works only on an
 * instance built with the matching constructor or kind and otherwise fails with
 * ClassCastException. The roles include a flat header list, Android Keystore key creation and use,
 * keyset and key material handling, protobuf-style field writers, canvas transforms around a
 * pivot, system bar appearance, event scheduling, audio file compression and view model lookup.
 * Constructors fill payload once, mostly after a store-store fence, and later calls read it; only
 * hasKey may replace it.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.unit.VelocityKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Provider;

import kotlin.reflect.KClass;

public final class MultiHolder implements ServiceBindingCallback, Provider, ActivityResultCallback, PointMapper, Observer, CriticalSection, SegmentLookup {

    public static final StaticConverter converter;
    public static final ObjectPool pool;

    /**
     * Selects the role of this instance: the int constructor branches on it, and get() switches on
     * it, with 9 building an InputState and any other value building an EventDatabaseHelper.
     */
    public int kind;
    /**
     * Role-specific object that each method casts to its own type; it stays null for the (int,
     * boolean) constructor, so methods that read it cannot work on such an instance.
     */
    public Object payload;

    /**
     * Kind 14 breaks out of the switch and reaches the 20-slot ArrayList used as a flat header
     * list; kind 27 stores a two-axis velocity tracker; every other kind opens and loads the
     * AndroidKeyStore and wraps any load failure in IllegalStateException, so callers need not
     * declare checked exceptions.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                break;
            case 27:
                VelocityTracker2D tracker = new VelocityTracker2D();
                VelocityTracker1D.Strategy strategy = VelocityTracker1D.Strategy.Lsq2;
                tracker.xTracker = new VelocityTracker1D();
                tracker.yTracker = new VelocityTracker1D();
                // Orders the tracker's field writes before the payload store, so a thread that
                // sees payload also sees both axis trackers set.
                VarHandle.storeStoreFence();
                this.payload = tracker;
                return;
            default:
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // Loading with a null parameter initialises the AndroidKeyStore; without
                    // load() the later containsAlias and getKey calls would fail with
                    // KeyStoreException.
                    keyStore.load(null);
                    this.payload = keyStore;
                    return;
                } catch (IOException | GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
        // Reached only for kind 14; entries alternate name and value, e.g. [name0, value0, name1,
        // value1], which removeEntry and build rely on.
        this.payload = new ArrayList(20);
    }

    /**
     * Accepts only printable ASCII, codes 32 to 126, in both name and value. Tab, CR, LF, DEL and
     * non-ASCII are rejected with the offending code and index; for example, a name with a tab at
     * index 1 fails with "Unexpected char 0x09 at 1". A null or empty name, or a null value, is
     * handed to IndexErrorThrower.fail and the method returns. An empty value passes.
     */
    public static void validateHeader(String name, String value) {
        String message;
        if (name == null) {
            IndexErrorThrower.fail("name == null");
            return;
        }
        if (name.isEmpty()) {
            IndexErrorThrower.fail("name is empty");
            return;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            if (charAt <= 31 || charAt >= 127) {
                message = String.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), name);
                throw new IllegalArgumentException(message);
            }
        }
        if (value == null) {
            IndexErrorThrower.fail("value == null");
            return;
        }
        int valueLength = value.length();
        for (int j = 0; j < valueLength; j++) {
            char valueChar = value.charAt(j);
            if (valueChar <= 31 || valueChar >= 127) {
                message = String.format("Unexpected char %#04x at %d in header value: %s", Integer.valueOf(valueChar), Integer.valueOf(j), value);
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Creates a 256-bit AES key for GCM without padding under the alias derived from keyId. It
     * first checks the alias through a freshly loaded keystore holder and will not overwrite an
     * existing key: the message goes to IndexErrorThrower.fail and the method returns without
     * generating.
     */
    public static void createKey(String keyId) throws GeneralSecurityException {
        if (new MultiHolder(4).hasKey(keyId)) {
            IndexErrorThrower.fail("cannot generate a new key " + keyId + " because it already exists; please delete it with deleteKey() and try again");
            return;
        }
        String alias = KeyUris.toAlias(keyId);
        // Generating through the AndroidKeyStore provider stores the key in the keystore under the
        // alias, where getAeadForKey later loads it with getKey.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        keyGenerator.generateKey();
    }

    // Random positive id; the top bit is cleared and zero is never returned.
    public static int nextNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        int i;
        do {
            byte[] bytes = new byte[4];
            secureRandom.nextBytes(bytes);
            // Byte 0 supplies the high bits, masked to 7, and bytes 1 to 3 supply the rest; e.g.
            // bytes 0xFF, 0, 0, 1 give 0x7F000001, while a result of 0 loops to draw fresh bytes.
            i = (bytes[3] & 255) | ((bytes[0] & 127) << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8);
        } while (i == 0);
        return i;
    }

    static {
        // Runs once at class load, before any instance exists, so converter and pool are non-null
        // whenever a method runs.
        StaticConverter defaultConverter = new StaticConverter(1);
        converter = defaultConverter;
        pool = new ObjectPool(20);
    }

    /**
     * Kind 24: stores the view in both slots of a ViewHolderRef, fenced before publication like
     * the other constructors.
     */
    public MultiHolder(View view) {
        this.kind = 24;
        ViewHolderRef viewRef = new ViewHolderRef(16);
        viewRef.first = view;
        viewRef.second = view;
        VarHandle.storeStoreFence();
        this.payload = viewRef;
    }

    /**
     * Reads payload as a ViewHolderRef whose first slot is the insets controller and whose second
     * is the window. Turning on sets bit 16 in the decor view's legacy system UI visibility when a
     * window is present, and passes 16 to the controller as both value and mask. Turning off
     * clears the bit with the mask -17, which is ~16, and writes appearance 0 under mask 16, so
     * other appearance bits are kept.
     */
    public void setLightNavigationBars(boolean light) {
        ViewHolderRef ref = (ViewHolderRef) this.payload;
        WindowInsetsController insetsController = (WindowInsetsController) ref.first;
        Window window = (Window) ref.second;
        if (light) {
            int flags = 16;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
            }
            insetsController.setSystemBarsAppearance(flags, flags);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
            }
            insetsController.setSystemBarsAppearance(0, 16);
        }
    }

    /**
     * Follows the same pattern as setLightNavigationBars, but the legacy visibility uses bit 8192,
     * cleared with -8193 (~8192), while the controller uses appearance bit 8; the window is
     * optional and the controller is required.
     */
    public void setLightStatusBars(boolean light) {
        ViewHolderRef ref = (ViewHolderRef) this.payload;
        WindowInsetsController insetsController = (WindowInsetsController) ref.first;
        Window window = (Window) ref.second;
        if (light) {
            int flags = 8192;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
            }
            insetsController.setSystemBarsAppearance(8, 8);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
            }
            insetsController.setSystemBarsAppearance(0, 8);
        }
    }

    /**
     * Shifts the origin of the InputState's current canvas, so later drawing through that canvas
     * is offset by dx and dy.
     */
    public void translate(float dx, float dy) {
        ((InputState) this.payload).getCanvas().translate(dx, dy);
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, the byte count, then the bytes
     * taken from the array's offset. value must be a ByteArraySequence; any other sequence fails
     * the cast.
     */
    public void writeBytes(int fieldNumber, ByteSequence value) {
        CodedOutput output = (CodedOutput) this.payload;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(value.size());
        ByteArraySequence array = (ByteArraySequence) value;
        output.writeRaw(array.bytes, array.getOffset(), array.size());
    }

    /**
     * Writes a group: a start tag with wire type 3, the message body through the schema with no
     * length prefix, then an end tag with wire type 4 and the same field number, which is how a
     * reader finds where the group ends.
     */
    public void writeGroupField(int fieldNumber, Object value, MessageSchema writer) {
        CodedOutput tagWriter = (CodedOutput) this.payload;
        ProtoMessage message = (ProtoMessage) value;
        tagWriter.writeTag(fieldNumber, 3);
        writer.writeTo(message, tagWriter.wrapper);
        tagWriter.writeTag(fieldNumber, 4);
    }

    /**
     * Uses the same group framing as writeGroupField, but on a CodedOutput payload with a
     * MessageSchema.
     */
    public void writeGroupMessage(int fieldNumber, Object value, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.payload;
        ProtoMessage message = (ProtoMessage) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * The length must be written before the body, so the size comes from memoizedSerializedSize,
     * where -1 means not yet computed. In that case the schema computes the size and it is cached
     * on the message, so later writes of the same message skip that pass.
     */
    public void writeMessage(int fieldNumber, Object value, MessageSchema writer) {
        CodedOutput output = (CodedOutput) this.payload;
        ProtoMessage message = (ProtoMessage) value;
        output.writeTag(fieldNumber, 2);
        // Throws NullPointerException for a null message.
        message.getClass();
        GeneratedMessage generated = (GeneratedMessage) message;
        int i = generated.memoizedSerializedSize;
        if (i == -1) {
            i = writer.getSerializedSize(message);
            generated.memoizedSerializedSize = i;
        }
        output.writeUInt32(i);
        writer.writeTo(message, output.wrapper);
    }

    @Override
    public void onResult(ConnectionStatus result) {
        // Code 0 is treated as success and calls l with client.w. Any other status goes to the
        // connection-failure listener in client.o, and is dropped when that holder is null.
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.payload;
        if (result.code == 0) {
            client.l(null, client.w);
            return;
        }
        BindingListenerHolder holder = client.o;
        if (holder != null) {
            ((ConnectionFailureListener) holder.listener).onConnectionFailed(result);
        }
    }

    @Override
    public void onActivityResult(Object indexed) {
        // Turns the permission-to-granted map into a name array and a result array holding 0 for
        // granted and -1 for denied; e.g. values true, false give [0, -1].
        Map map = (Map) indexed;
        FragmentManagerState fragmentManager = (FragmentManagerState) this.payload;
        String[] names = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        // Pairs this result with the oldest pending launch record; when none is queued it only
        // logs a warning and returns.
        LaunchedFragment launched = fragmentManager.launchedFragments.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launched.who;
        // A record whose fragment is no longer in the store only logs a warning.
        if (fragmentManager.fragmentStore.findByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    @Override
    public long transformPoint(float x, float y) {
        // Packs the raw bits of x into the high 32 bits and those of y into the low 32 bits, maps
        // the pair through the float matrix, then unpacks high as x and low as y into an Offsets
        // value. Masking y with 0xffffffffL keeps its sign from spilling into x's half: y = -1.0f
        // sign-extended would otherwise fill the top word with ones.
        float[] matrix = (float[]) this.payload;
        long xBits = Float.floatToRawIntBits(x);
        long mapped = MatrixMath.map((Float.floatToRawIntBits(y) & 0xffffffffL) | (xBits << 32), matrix);
        return OffsetKt.Offset(Float.intBitsToFloat((int) (mapped >> 32)), Float.intBitsToFloat((int) (mapped & 0xffffffffL)));
    }

    @Override
    public void onChanged(Object indexed) {
        // When an owner is present and the dialog fragment state has showsDialog set, the
        // fragment's view becomes the dialog's content, and a missing view throws; a null owner,
        // or showsDialog false, returns quietly.
        LifecycleOwner owner = (LifecycleOwner) indexed;
        DialogFragmentState n = (DialogFragmentState) this.payload;
        if (owner != null && n.showsDialog) {
            if (n.view == null) {
                throw new IllegalStateException("Fragment " + n + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
            if (n.dialog != null) {
                n.dialog.setContentView(n.view);
            }
        }
    }

    /**
     * Copies the flat name/value list into a new array of exactly its size, so the HeaderBlock
     * keeps its entries when this holder later adds or removes pairs; the fence publishes the
     * array before the block is returned.
     */
    public HeaderBlock build() {
        HeaderBlock headers = new HeaderBlock(14);
        ArrayList entries = (ArrayList) this.payload;
        int size = entries.size();
        String[] array = new String[size];
        headers.namesAndValues = (String[]) entries.toArray(array);
        VarHandle.storeStoreFence();
        return headers;
    }

    /**
     * Each component of the packed maximum must be strictly positive; zero, a negative value or
     * NaN fails the check, because the comparison with 0 is false for NaN. Each axis tracker then
     * computes its velocity, given its own component as the maximum, and the two results are
     * packed back together.
     */
    public long clampVelocity(long maximumVelocity) {
        VelocityTracker2D tracker = (VelocityTracker2D) this.payload;
        tracker.getClass();
        if (!(PackedVelocity.getX(maximumVelocity) > 0.0f) || !(PackedVelocity.getY(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.format(maximumVelocity)));
        }
        return VelocityKt.Velocity(tracker.xTracker.calculateVelocity(PackedVelocity.getX(maximumVelocity)), tracker.yTracker.calculateVelocity(PackedVelocity.getY(maximumVelocity)));
    }

    @Override
    public Object dispatchPendingEvents() {
        // In one transaction, reads every transport context that has at least one stored event,
        // with DISTINCT so that a context with many events appears once. endTransaction runs in
        // finally, so a failed query rolls back instead of leaving the transaction open.
        // Scheduling runs only after the transaction has closed.
        ContextScheduler scheduler = (ContextScheduler) this.payload;
        SQLiteDatabase database = ((EventStore) scheduler.eventStore).getDatabase();
        database.beginTransaction();
        Iterable contexts;
        try {
            contexts = (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]), CursorReaders.TRANSPORT_CONTEXTS);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Schedules one work item per context read above, each with the arguments 1 and false.
        for (EventContext context : (Iterable<EventContext>) contexts) {
            ((InputState) scheduler.workScheduler).schedule(context, 1, false);
        }
        return null;
    }

    @Override
    public Object get() {
        // Kind 9 builds an InputState from the wrapped Context, with two ModuleProviders stored as
        // clock and uptime clock. Every other kind asks the payload provider for a Context and
        // builds the events database helper at schema version 4, with configured set to false.
        switch (this.kind) {
            case 9: {
                Context context = (Context) ((ContextHolder) this.payload).context;
                DictumModuleProvider clock = new DictumModuleProvider(20);
                DictumModuleProvider uptimeClock = new DictumModuleProvider(18);
                InputState inputState = new InputState(7);
                inputState.context = context;
                inputState.clock = clock;
                inputState.uptimeClock = uptimeClock;
                VarHandle.storeStoreFence();
                return inputState;
            }
            default: {
                Context context = (Context) ((Provider) this.payload).get();
                List migrations = EventDatabaseHelper.MIGRATIONS;
                EventDatabaseHelper helper = new EventDatabaseHelper(context, "com.google.android.datatransport.events", null, 4);
                helper.configured = false;
                helper.schemaVersion = 4;
                VarHandle.storeStoreFence();
                return helper;
            }
        }
    }

    /**
     * Turns name's audio.wav into audio.m4a through a temporary file. If an m4a already exists,
     * the wav is only deleted; otherwise the compressed result goes to the temp file and is
     * renamed. The wav is deleted only when the rename succeeds, so a failed rename or a
     * compression error leaves it for a later attempt. Errors are logged and the temp removed.
     * Without a wav, nothing else happens.
     */
    public void compressAudio(String name) {
        File file = getWavFile(name);
        File file2 = new File(getDirectory(name), "audio.m4a");
        File file3 = new File(getDirectory(name), "audio.m4a.tmp");
        // Removes any leftover temp file before anything else, so the compressor never starts from
        // old bytes.
        file3.delete();
        if (file.exists()) {
            if (file2.exists()) {
                file.delete();
                return;
            }
            try {
                AudioCompressor.compress(file, file3);
                if (file3.renameTo(file2)) {
                    file.delete();
                }
            } catch (Exception e) {
                Log.e("Dictum", "compress", e);
                file3.delete();
            }
        }
    }

    /**
     * Resolves key as a subdirectory name under the base directory held in payload; a null key
     * throws NullPointerException through getClass(). The directory is not created here.
     */
    public File getDirectory(String key) {
        key.getClass();
        return new File((File) this.payload, key);
    }

    /**
     * The lookup key is the default-key prefix plus the class's qualified name. Local and
     * anonymous classes have no qualified name, so they are rejected through
     * IndexErrorThrower.fail, and null is returned.
     */
    public ViewModel provideViewModel(KClass kClass) {
        ViewModelProviderImpl compatState = (ViewModelProviderImpl) this.payload;
        String canonicalName = kClass.getQualifiedName();
        if (canonicalName != null) {
            return compatState.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        IndexErrorThrower.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Loads the keystore key by alias, wraps it in a KeystoreAead, and proves it works by
     * encrypting 10 random bytes with empty associated data and decrypting them again. A missing
     * key throws InvalidKeyException. A failed first encryption is retried once after a wait of 0
     * to 99 ms, e.g. Math.random() 0.4567 gives 45 ms. A round trip that does not return the same
     * bytes throws KeyStoreException.
     */
    public synchronized KeystoreAead getAeadForKey(String keyId) throws GeneralSecurityException {
        Object lock = KeystoreAead.LOCK;
        String alias = KeyUris.toAlias(keyId);
        KeyStore keyStore = (KeyStore) this.payload;
        KeystoreAead aead = new KeystoreAead(4, false);
        if ((aead.secretKey = (SecretKey) keyStore.getKey(alias, null)) == null) {
            throw new InvalidKeyException("Keystore cannot load the key with ID: ".concat(alias));
        }
        VarHandle.storeStoreFence();
        // Round-trip a random message to check that the stored key is usable.
        byte[] plaintext = new byte[10];
        Randoms.THREAD_LOCAL.get().nextBytes(plaintext);
        byte[] aad = new byte[0];
        byte[] ciphertext;
        try {
            ciphertext = aead.encrypt(plaintext, aad);
        } catch (ProviderException | GeneralSecurityException e) {
            Log.w("od2", "encountered a potentially transient KeyStore error, will wait and retry", e);
            long delay = (int) (Math.random() * 100.0d);
            try {
                Thread.sleep(delay);
            } catch (InterruptedException unused) {
            }
            // Runs even when the sleep was interrupted; a failure here is not caught and
            // propagates to the caller.
            ciphertext = aead.encrypt(plaintext, aad);
        }
        if (Arrays.equals(plaintext, aead.decrypt(ciphertext, aad))) {
            return aead;
        }
        throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
    }

    /**
     * When the handler reports load state 1, the result is a constant true. Otherwise the method
     * returns a mutable state starting at false and registers a callback holding that state and
     * this holder; the fence publishes the callback's fields before registration hands it over.
     */
    public State createDeferred() {
        TextCompat handler = TextCompat.get();
        if (handler.getLoadState() == 1) {
            return new ConstantState(true);
        }
        MutableState mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        LoadCallback focusCallback = new LoadCallback();
        focusCallback.state = mutableState;
        focusCallback.owner = this;
        VarHandle.storeStoreFence();
        handler.registerInitCallback(focusCallback);
        return mutableState;
    }

    /**
     * Builds the keyset under this object's lock and refuses an empty one, so a returned handle
     * always has at least one key.
     */
    public synchronized KeysetSnapshot getKeysetHandle() throws GeneralSecurityException {
        KeysetData keyset;
        keyset = (KeysetData) ((KeysetBuilder) this.payload).build();
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetSnapshot(keyset);
    }

    /**
     * A NullPointerException from containsAlias is treated as a temporarily unavailable keystore:
     * the method waits 20 ms, replaces payload with a freshly loaded AndroidKeyStore and asks once
     * more, and a second failure propagates. An interrupted wait skips the reload and retries on
     * the old keystore. An IOException from load becomes a GeneralSecurityException.
     */
    public synchronized boolean hasKey(String keyId) throws GeneralSecurityException {
        String alias = KeyUris.toAlias(keyId);
        try {
            return ((KeyStore) this.payload).containsAlias(alias);
        } catch (NullPointerException unused) {
            Log.w("du", "Keystore is temporarily unavailable, wait 20ms, reinitialize Keystore and try again.");
            try {
                Thread.sleep(20L);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // Stored before load() runs, so later synchronized calls on this holder use the
                // new instance.
                this.payload = keyStore;
                keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            } catch (InterruptedException unused2) {
            }
            return ((KeyStore) this.payload).containsAlias(alias);
        }
    }

    /**
     * Shrinks the drawing size by the left plus right insets and the top plus bottom insets, and
     * moves the origin by the left and top ones. For example, size 100x50 with dx 10, dx2 5, dy 4
     * and dy2 6 gives 85x40, shifted by (10, 4). The size is packed with the width in the high 32
     * bits and the height in the low 32 bits, and a negative result reaches SizeChecks.fail before
     * the size is stored.
     */
    public void setClipBounds(float dx, float dy, float dx2, float dy2) {
        InputState state = (InputState) this.payload;
        Canvas canvas = state.getCanvas();
        float width = Float.intBitsToFloat((int) (state.getSize() >> 32)) - (dx2 + dx);
        float height = Float.intBitsToFloat((int) (state.getSize() & 4294967295L)) - (dy2 + dy);
        long widthBits = Float.floatToRawIntBits(width);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            SizeChecks.fail("Width and height must be greater than or equal to zero");
        }
        state.setSize(size);
        canvas.translate(dx, dy);
    }

    /**
     * Scans the current keyset's entries linearly for a matching id, holding this object's lock so
     * that newKey's loop checks one consistent list.
     */
    public boolean hasKeyId(int keyId) {
        synchronized (this) {
            KeysetData keyset = (KeysetData) ((KeysetBuilder) this.payload).instance;
            Iterable keys = Collections.unmodifiableList(keyset.getKeyList());
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                if (((KeyEntry) iterator.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds a new key entry from the format's key data, a random nonzero id drawn again until no
     * existing entry uses it, enabled status, and the format's prefix type, with UNKNOWN_PREFIX
     * replaced by TINK. The nested synchronized blocks on this are reentrant, so hasKeyId can take
     * the same lock. The entry is returned but not added to the keyset here.
     */
    public KeyEntry newKey(KeyFormatSpec keyFormat) throws GeneralSecurityException {
        KeyEntry entry;
        synchronized (this) {
            KeyMaterial keyData = KeyFactories.createKeyData(keyFormat);
            int keyId;
            synchronized (this) {
                do {
                    keyId = nextNonZeroInt();
                } while (hasKeyId(keyId));
            }
            PrefixType outputPrefixType = keyFormat.getPrefixType();
            if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
                outputPrefixType = PrefixType.TINK;
            }
            MessageBuilder newKey = KeyEntry.newBuilder();
            // Each setter is preceded by copyOnWrite, so the builder's instance is writable before
            // it is changed.
            newKey.copyOnWrite();
            ((KeyEntry) newKey.instance).setKeyData(keyData);
            newKey.copyOnWrite();
            ((KeyEntry) newKey.instance).setKeyId(keyId);
            newKey.copyOnWrite();
            ((KeyEntry) newKey.instance).setEnabled();
            newKey.copyOnWrite();
            ((KeyEntry) newKey.instance).setOutputPrefix(outputPrefixType);
            entry = (KeyEntry) newKey.build();
        }
        return entry;
    }

    /**
     * Parses the serialized format with the parser chosen by the factory's kind, 0 for CMAC and
     * anything else for HMAC, validates it, and lets the factory create the key. The key's
     * serialized bytes are then wrapped as symmetric KeyMaterial typed with the manager's key type
     * URL. A malformed proto becomes a GeneralSecurityException.
     */
    public KeyMaterial parseKeyData(ByteSequence serialized) throws GeneralSecurityException {
        InternalKeyManager keyManager = (InternalKeyManager) this.payload;
        try {
            KeyFactorySpec factory = keyManager.keyFactory();
            GeneratedMessage format;
            switch (factory.kind) {
                case 0:
                    format = CmacKeyFormat.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
                    break;
                default:
                    format = HmacKeyFormat.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
                    break;
            }
            switch (factory.kind) {
                case 0:
                    CmacKeyFormat cmacFormat = (CmacKeyFormat) format;
                    KeyValidation.validateCmacParams(cmacFormat.getParams());
                    // CMAC keys must be exactly 32 bytes; the HMAC branch below needs at least 16
                    // bytes before its parameters are checked, so 15 fails with "key too short".
                    if (cmacFormat.getKeySize() != 32) {
                        IndexErrorThrower.failValidation("AesCmacKey size wrong, must be 32 bytes");
                        break;
                    }
                    break;
                default:
                    HmacKeyFormat hmacFormat = (HmacKeyFormat) format;
                    if (hmacFormat.getKeySize() >= 16) {
                        KeyValidation.validateHmacParams(hmacFormat.getParams());
                        break;
                    } else {
                        IndexErrorThrower.failValidation("key too short");
                        break;
                    }
            }
            ProtoMessage key = (ProtoMessage) factory.createKey(format);
            MessageBuilder builder = KeyMaterial.newBuilder();
            String typeUrl = keyManager.getKeyType();
            builder.copyOnWrite();
            ((KeyMaterial) builder.instance).setTypeUrl(typeUrl);
            ByteArraySequence value;
            try {
                // Serializes into an array of exactly the reported size; any space left over means
                // the size and the written bytes disagree, so it throws rather than return a
                // padded key.
                byte[] bytes = new byte[key.getSerializedSize()];
                CodedOutput output = CodedOutput.newInstance(bytes);
                key.writeTo(output);
                if ((output.limit - output.position) != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new ByteArraySequence(bytes);
            } catch (IOException e) {
                throw new RuntimeException(key.serializingErrorMessage("ByteString"), e);
            }
            builder.copyOnWrite();
            ((KeyMaterial) builder.instance).setValue(value);
            MaterialKind materialKind = MaterialKind.SYMMETRIC;
            builder.copyOnWrite();
            ((KeyMaterial) builder.instance).setMaterialType(materialKind);
            return (KeyMaterial) builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public File getWavFile(String name) {
        name.getClass();
        return new File(getDirectory(name), "audio.wav");
    }

    /**
     * Removes every pair whose name matches case-insensitively. Names sit at even indices, and
     * removing a pair shifts the later pairs down, so i steps back by 2 to check the same index
     * again; e.g. [a, 1, A, 2] with "a" removes both pairs.
     */
    public void removeEntry(String name) {
        ArrayList list = (ArrayList) this.payload;
        for (int i = 0; i < list.size(); i += 2) {
            if (name.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
        }
    }

    /**
     * Rotates about the pivot, which holds x in its high 32 bits and y in its low 32 bits: the
     * origin moves to the pivot, rotates, then moves back, so the pivot point stays fixed.
     * Rotating before the first translate would turn around the origin instead.
     */
    public void rotateAroundPivot(float degrees, long pivot) {
        Canvas canvas = ((InputState) this.payload).getCanvas();
        float f = Float.intBitsToFloat((int) (pivot >> 32));
        float f2 = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        canvas.translate(f, f2);
        canvas.rotate(degrees);
        canvas.translate(-f, -f2);
    }

    /**
     * Uses the same translate, transform, translate-back order as rotateAroundPivot, scaling by dx
     * and dy around the pivot.
     */
    public void scaleAroundPivot(float dx, float dy, long pivot) {
        Canvas matrix = ((InputState) this.payload).getCanvas();
        float f = Float.intBitsToFloat((int) (pivot >> 32));
        float f2 = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        matrix.translate(f, f2);
        matrix.scale(dx, dy);
        matrix.translate(-f, -f2);
    }

    /**
     * Replaces rather than appends: after validation, every existing pair whose name matches in
     * any case is removed, then the name and the trimmed value are appended at the end. A rejected
     * character throws before the list is touched.
     */
    public void addHeader(String name, String value) {
        validateHeader(name, value);
        removeEntry(name);
        ArrayList entries = (ArrayList) this.payload;
        entries.add(name);
        entries.add(value.trim());
    }

   /**
    * Kind 15: accepts the manager only when it has a primitive factory for cls or cls is Void;
    * otherwise it throws, and payload stays unset.
    */
   public MultiHolder(InternalKeyManager keyManager, Class cls) {
       this.kind = 15;
       if (!((Map) keyManager.primitiveFactories).keySet().contains(cls) && !Void.class.equals(cls)) {
          throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
       } else {
          this.payload = keyManager;
       }
    }

    /**
     * Ignores i and returns the single FixedSegment held in payload for every index.
     */
    @Override
    public Segment get(int i) {
        return (FixedSegment) this.payload;
    }

    public MultiHolder(KeysetBuilder keysetBuilder) {
       this.kind = 16;
       this.payload = keysetBuilder;
    }

   /**
    * Sets only kind; payload stays null.
    */
   public MultiHolder(int i, boolean z) {
       this.kind = i;
    }

    /**
     * Kind 28: uses WindowInsetsControllerModern on API 35 and later, and a ViewHolderRef around
     * the window on older releases.
     */
    public MultiHolder(Window window, View view) {
        this.kind = 28;
        new MultiHolder(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.payload = new WindowInsetsControllerModern(window);
        } else {
            this.payload = new ViewHolderRef(window);
        }
    }

   /**
    * Delegates with the empty default extras.
    */
   public MultiHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
       this(store, factory, CreationExtras.Empty.INSTANCE);
    }

   /**
    * Kind 2: bundles store, factory, extras and a fresh lock into the ViewModelProviderImpl that
    * provideViewModel reads; a null store or null extras throws NullPointerException through
    * getClass().
    */
   public MultiHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
       this.kind = 2;
       store.getClass();
       extras.getClass();
       ViewModelProviderImpl provider = new ViewModelProviderImpl();
       provider.store = store;
       provider.factory = factory;
       provider.extras = extras;
       provider.lock = new SyncLock(16);
       VarHandle.storeStoreFence();
       this.payload = provider;
    }

}
