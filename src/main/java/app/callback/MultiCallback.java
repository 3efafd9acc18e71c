/*
 * Bundles many unrelated listener and helper roles into one class: the integer kind picks the
 * behavior and the single untyped target holds the state. Each constructor fixes kind and fills
 * target with what that role needs: an attribute table keyed by object id, a shared BitSet, a
 * CountDownLatch, a hash engine provider, a memory cache for the singleton, or a caller-supplied
 * activity, fragment, dialog, key or ad object. Callback methods cast target to the type their
 * kind expects and forward to it, so a mismatched role throws ClassCastException. The ad listener
 * methods turn SDK events into SparseArray messages handed to the wrapped loader's or ad's
 * callback.
 */
package app.callback;

import adapter.ItemClickHandler;

import alg.AlgorithmId;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdCallbackAdapter;

import attribute.AttributeEntry;

import calc.EngineCalculation;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.StepListener;
import com.valtaza.doc.selector.DefDocSelActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.ve.audio.AudioFormatAdapter;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;

import convert.ConvertListener;

import digest.DigestOperation;
import digest.SetupException;

import encoding.Encodable;
import encoding.EncodableList;
import encoding.EncodableSet;
import encoding.ObjectId;

import engine.HashEngine;

import events.EventCallback;

import flc.ast.R;
import flc.ast.activity.AudioExtractActivity;
import flc.ast.activity.MdConvertActivity;
import flc.ast.activity.PicResultActivity;
import flc.ast.dialog.FormatDialog;

import gdt.GdtAdError;
import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;
import gdt.GdtInterstitialAd;
import gdt.GdtInterstitialLoader;
import gdt.GdtLog;
import gdt.GdtMediaAd;
import gdt.GdtNativeAd;
import gdt.GdtNativeLoader;
import gdt.GdtRewardAd;

import jca.MessageDigestProvider;

import jcacalc.JcaCalculation;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import preload.PreloadCallback;

import provider.HashEngineProvider;

import request.ItemCallback;
import request.RequestCallback;
import request.RequestListener;

import result.ResultListener;

import rsa.RsaKey;

import splash.SplashAdProvider;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

import stream.DigestSink;

import tasks.TaskCallback;

import titlebar.DocSelView;

/**
 * One instance serves one role at a time. Which interface methods are meaningful depends on the
 * kind given at construction and on the runtime type of target, not on the many interfaces
 * declared here.
 */
public final class MultiCallback implements TaskCallback, DocSelView, RequestCallback, RequestListener, ItemCallback, EventCallback, SplashAdProvider, ItemClickHandler, StepListener, ResultListener, ConvertListener, PreloadCallback, UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, NativeADEventListener, ADRewardListener, UnifiedInterstitialADListener {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before the cache has been assigned to target.
     */
    public static volatile MultiCallback instance;

    /**
     * Selects the branch in the methods that switch on it. For example, 24 selects the banner
     * paths, 26 the native loader and 27 a single native ad; 22 and 11 pick the first branch of
     * onResult and onMediaClick. Final, so an instance cannot change role.
     */
    public final int kind;
    /**
     * Untyped state whose real type is fixed by the constructor and kind. Every method casts it,
     * so assigning a different type later breaks the methods of the current role.
     */
    public Object target;

    /**
     * Groups the set's attributes by their type id. The first attribute of a type is stored
     * directly; a second one replaces it with a Vector holding both. For example, elements of
     * types A, B, A give A mapped to a Vector [a1, a2] and B mapped to b1. An empty set leaves an
     * empty table.
     */
    public MultiCallback(EncodableSet encodableSet) {
        this.kind = 9;
        this.target = new Hashtable();
        int index = 0;
        while (true) {
            Encodable[] elements = encodableSet.elements;
            // The loop ends only when index reaches the element count; this check is the loop's
            // sole exit.
            if (index == elements.length) {
                return;
            }
            AttributeEntry attribute = AttributeEntry.from(elements[index]);
            ObjectId objectId = attribute.type;
            Hashtable hashtable = (Hashtable) this.target;
            Object obj = hashtable.get(objectId);
            if (obj == null) {
                hashtable.put(objectId, attribute);
            } else {
                Vector vector;
                // A single stored entry is first moved into a new Vector so that insertion order
                // is kept for getAllAttributes and getFirstAttribute.
                if (obj instanceof AttributeEntry) {
                    vector = new Vector();
                    vector.addElement(obj);
                } else {
                    vector = (Vector) obj;
                }
                vector.addElement(attribute);
                // Re-putting is needed only when a new Vector was just created; for an existing
                // Vector it stores the same reference again.
                hashtable.put(objectId, vector);
            }
            index++;
        }
    }

    /**
     * Takes the adapter's BitSet by reference, so changes through either object are seen by both;
     * use copyBits for an independent copy.
     */
    public MultiCallback(AdCallbackAdapter adCallbackAdapter) {
        this.kind = 2;
        this.target = (BitSet) adCallbackAdapter.target;
    }

    /**
     * General wiring for roles whose state is supplied by the caller, such as an activity, dialog,
     * key or ad loader. onADLoaded uses it with kind 27 for each native ad.
     */
    public MultiCallback(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Leaves target null. getInstance relies on this and assigns the cache itself afterwards;
     * other callers must set target before any method that reads it.
     */
    public MultiCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 gets a latch of count one, released by the first of onComplete, onError or
     * onSuccess(Object). Kind 13 gets the default hash engine provider that createOperation uses.
     * Every other kind gets an empty concurrent map.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new CountDownLatch(1);
                return;
            case 13:
                this.target = HashEngineProvider.DEFAULT;
                return;
            default:
                this.target = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * The lazily created shared instance, using double-checked locking: the unsynchronized first
     * check avoids locking once it exists, and the second check inside the lock stops two threads
     * from both creating one.
     */
    public static MultiCallback getInstance() {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    MultiCallback multiCallback = new MultiCallback(0, false);
                    // an eighth of the maximum heap
                    int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                    multiCallback.target = new MemoryCache(maxMemory);
                    // Published only after target is assigned, so a reader never sees the
                    // singleton with a null cache.
                    instance = multiCallback;
                }
            }
        }
        return instance;
    }

    /**
     * Target must be a Context. Types 0 to 5 each map to one provider URI, and types 1, 2 and 4
     * append suffix to the path. Any other type, a null or empty cursor, or any Exception (including
     * a missing "value" column) yields null.
     */
    public String getVivoIdentifier(int type, String suffix) {
        // Only the first row of the cursor is read; extra rows are ignored.
        String value;
        Uri uri;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + suffix);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + suffix);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + suffix);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        // The inner catch turns any Exception into null after closing the cursor. The outer catch
        // only sees Throwables that are not Exceptions, closes the cursor and rethrows them.
        try {
            try {
                cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        value = cursor.getString(cursor.getColumnIndex("value"));
                    } else {
                        value = null;
                    }
                } else {
                    Log.d("VMS_SDK_DB", "return cursor is null,return");
                    value = null;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception unused) {
                Log.e("VMS_SDK_DB", "return cursor is error");
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            return value;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
    }

    /**
     * Kind 22 forwards the string to the markdown conversion screen; any other kind treats target
     * as the picture result screen.
     */
    @Override
    public void onResult(String str) {
        switch (this.kind) {
            case 22:
                MdConvertActivity.handleResult((MdConvertActivity) this.target, str);
                return;
            default:
                PicResultActivity.handleResult((PicResultActivity) this.target, str);
                return;
        }
    }

    /**
     * This, onError and onSuccess(Object) all count down the kind 10 latch, so a thread waiting on
     * it is released whether the work succeeded or failed.
     */
    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Delegates to the wrapped provider, so target must be a SplashAdProvider for this and
     * loadSplash.
     */
    @Override
    public boolean isAvailable() {
        return ((SplashAdProvider) this.target).isAvailable();
    }

    /**
     * Kind 11 opens the preview from the all-media fragment with mode 0; any other kind assumes
     * the video fragment and uses mode 1. The position is passed on unchanged.
     */
    @Override
    public void onMediaClick(int position, Object item) {
        switch (this.kind) {
            case 11:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            default:
                SelectMediaEntity selectMediaEntity2 = (SelectMediaEntity) item;
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }

    /**
     * The wrapped provider is asked only when ads are not blocked for this activity, ads are
     * enabled and the device check passes. Otherwise onSplashDone is called at once, so the splash
     * screen goes on without waiting for an ad.
     */
    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String slotId, AdCallbackAdapter callback) {
        AppConfig appConfig = AppConfig.getInstance();
        if (!appConfig.isAdBlocked(activity) && appConfig.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) this.target).loadSplash(activity, container, slotId, callback);
        } else {
            callback.onSplashDone();
        }
    }

    /**
     * Returns the first attribute stored for the id, or null when none is stored, because casting
     * a null from the table is allowed.
     */
    public AttributeEntry getFirstAttribute(ObjectId objectId) {
        Object obj = ((Hashtable) this.target).get(objectId);
        return obj instanceof Vector ? (AttributeEntry) ((Vector) obj).elementAt(0) : (AttributeEntry) obj;
    }

    /**
     * Kind 13 builds the digest from the hash engine provider and wraps it in an
     * EngineCalculation. Every other kind treats target as a MessageDigestProvider, and a
     * GeneralSecurityException from creating the digest is rethrown as SetupException with the
     * cause attached and its text in the message.
     */
    public DigestOperation createOperation(AlgorithmId algorithmId) throws SetupException {
        switch (this.kind) {
            case 13: {
                HashEngine hashEngine = ((HashEngineProvider) this.target).create(algorithmId);
                // The sink is built with its own kind number and only then given its target, so
                // the engine must be assigned before the sink is used.
                DigestSink digestSink = new DigestSink(2);
                digestSink.target = hashEngine;
                return new EngineCalculation(algorithmId, digestSink, 5, false);
            }
            default: {
                DigestSink digestSink;
                try {
                    MessageDigest messageDigest = ((MessageDigestProvider) this.target).helper.createDigest(algorithmId);
                    digestSink = new DigestSink(4);
                    digestSink.target = messageDigest;
                } catch (GeneralSecurityException e) {
                    throw new SetupException("exception on setup: " + e, e);
                }
                return new JcaCalculation(algorithmId, digestSink, 6);
            }
        }
    }

    /**
     * Copies every attribute of the id into a new list in insertion order. An unknown id yields an
     * empty list rather than null.
     */
    public EncodableList getAllAttributes(ObjectId objectId) {
        EncodableList encodableList = new EncodableList();
        Object obj = ((Hashtable) this.target).get(objectId);
        if (obj instanceof Vector) {
            Enumeration elements = ((Vector) obj).elements();
            while (elements.hasMoreElements()) {
                encodableList.add((AttributeEntry) elements.nextElement());
            }
        } else if (obj != null) {
            encodableList.add((AttributeEntry) obj);
        }
        return encodableList;
    }

    /**
     * Rounds the modulus bit length up to whole bytes. For example, 2047 bits give (2047 + 7) / 8
     * = 256, 2048 bits give 256, and 2049 bits give 257.
     */
    public int getKeyByteLength() {
        return (((RsaKey) this.target).modulus.bitLength() + 7) / 8;
    }

    /**
     * One byte less than the key length, so a 2048-bit modulus allows 255 bytes, keeping the block
     * numerically below the modulus.
     */
    public int getMaxPlainBlockSize() {
        return (((RsaKey) this.target).modulus.bitLength() + 7) / 8 - 1;
    }

    /**
     * Closes the progress dialog and shows the success toast before handing the result path to the
     * activity.
     */
    @Override
    public void onSuccess(String str) {
        AudioExtractActivity audioExtractActivity = (AudioExtractActivity) this.target;
        audioExtractActivity.dismissDialog();
        ToastUtils.showShort(audioExtractActivity.getString(R.string.audio_extract_success));
        AudioExtractActivity.onExtractSuccess(audioExtractActivity, str);
    }

    /**
     * Clones the BitSet so the returned adapter's bits change independently of this instance's.
     */
    public AdCallbackAdapter copyBits() {
        return new AdCallbackAdapter((BitSet) ((BitSet) this.target).clone(), 0);
    }

    /**
     * Kind 24 reports on the banner wrapper and kind 27 on a single native ad; any other kind
     * reports on the interstitial wrapper. Nothing is sent while the wrapper or its callback is
     * still null, for example before onADReceive has created it.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 24:
                GdtLog.d("onADClicked ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    // A fresh message is built for each event so callbacks never share or see
                    // stale entries.
                    SparseArray sparseArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60004, sparseArray, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(sparseArray);
                    return;
                }
                return;
            case 27:
                GdtLog.d("onADClicked");
                ((GdtNativeAd) this.target).notifyClicked();
                return;
            default:
                GdtLog.d("onADClicked");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60004, sparseArray2, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Same routing as onADClicked, except that no kind 27 branch exists, so a native ad object
     * falls to the interstitial path.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 24:
                GdtLog.d("onADClosed ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60006, sparseArray, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtLog.d("onADClose");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60006, sparseArray2, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Errors reach the loaders through onNoAD and onVideoError; this listener method does nothing.
     */
    @Override
    public void onADError(AdError adError) {
    }

    /**
     * Used by the kind 27 native ad wrappers built in onADLoaded, so target is a single native ad
     * object, not a loader.
     */
    @Override
    public void onADExposed() {
        GdtLog.d("onADExposed");
        GdtNativeAd nativeAd = (GdtNativeAd) this.target;
        if (nativeAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60009, sparseArray, -99999987, -99999985, Void.class);
            nativeAd.callback.apply(sparseArray);
        }
    }

    /**
     * Routed like onADClosed: kind 24 goes to the banner wrapper, anything else to the
     * interstitial wrapper, each only when it and its callback exist.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 24:
                GdtLog.d("onADExposure ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60009, sparseArray, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtLog.d("onADExposure");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60009, sparseArray2, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Same banner and interstitial routing as onADExposure; only the event code passed along
     * differs.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 24:
                GdtLog.d("onADLeftApplication ");
                GdtBannerAd bannerAd = ((GdtBannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60012, sparseArray, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtLog.d("onADLeftApplication");
                GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.n(60012, sparseArray2, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Target is the native loader (kind 26). The log line tolerates a null list, but the callback
     * is only invoked when both the list and the load callback are non-null.
     */
    @Override
    public void onADLoaded(List list) {
        StringBuilder sb = new StringBuilder("onADLoaded native list = ");
        sb.append(list);
        sb.append(" list.size = ");
        sb.append(list != null ? list.size() : 0);
        GdtLog.d(sb.toString());
        GdtNativeLoader nativeLoader = (GdtNativeLoader) this.target;
        if (nativeLoader.loadCallback != null && list != null) {
            SparseArray sparseArray = new SparseArray();
            // Unlike the event methods, the message entries are put directly here rather than
            // through the helper.
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            // Sized to the incoming list, giving one wrapper per SDK item in the same order.
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NativeUnifiedADData adData = (NativeUnifiedADData) it.next();
                // Each item gets a fresh wrapper marked as not yet shown, with its own kind 27
                // callback as listener.
                GdtNativeAd nativeAd = new GdtNativeAd();
                nativeAd.shown = false;
                nativeAd.listener = new MultiCallback(nativeAd, 27);
                nativeAd.adData = adData;
                arrayList.add(nativeAd);
            }
            // The list of wrappers goes under key 50015 for the load callback to read.
            sparseArray.put(50015, arrayList);
            nativeLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Only interstitial loaders receive this event, so target is cast to that loader with no kind
     * switch.
     */
    @Override
    public void onADOpened() {
        GdtLog.d("onADOpened");
        GdtInterstitialAd interstitialAd = ((GdtInterstitialLoader) this.target).ad;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60011, sparseArray, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(sparseArray);
        }
    }

    /**
     * For kind 24, a new banner wrapper is created on every receive but only when a banner view
     * exists; without one, whatever wrapper the loader already holds, possibly null, is sent under
     * key 50005.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 24:
                GdtLog.d("onADReceive");
                GdtBannerLoader bannerLoader = (GdtBannerLoader) this.target;
                if (bannerLoader.loadCallback != null) {
                    UnifiedBannerView unifiedBannerView = bannerLoader.bannerView;
                    if (unifiedBannerView != null) {
                        GdtBannerAd bannerAd = new GdtBannerAd();
                        bannerAd.bannerView = unifiedBannerView;
                        bannerLoader.bannerAd = bannerAd;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerLoader.bannerAd);
                    bannerLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            // The interstitial wrapper is created only on the first receive and reused afterwards,
            // so later receives report the same object.
            default:
                GdtLog.d("adn onADReceive");
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.ad == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.unifiedAd;
                        GdtInterstitialAd interstitialAd = new GdtInterstitialAd();
                        interstitialAd.unifiedAd = unifiedInterstitialAD;
                        interstitialLoader.ad = interstitialAd;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, interstitialLoader.ad);
                    interstitialLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Status changes of native items are not forwarded.
     */
    @Override
    public void onADStatusChanged() {
    }

    /**
     * Closes the progress dialog before the failure toast, mirroring onSuccess(String).
     */
    @Override
    public void onFailure() {
        ((AudioExtractActivity) this.target).dismissDialog();
        ToastUtils.showShort(R.string.audio_extract_failure);
    }

    /**
     * Kind 8 moves the single selected mark in the format dialog; any other kind updates the audio
     * extraction fragment's chosen format.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.kind) {
            case 8:
                FormatDialog formatDialog = (FormatDialog) this.target;
                // The old index is read before setSelectedIndex overwrites it; swapping these
                // steps would leave the previous item marked as selected.
                FormatDialog.getFormatAdapter(formatDialog).getItem(FormatDialog.getSelectedIndex(formatDialog)).setSelect(false);
                FormatDialog.getFormatAdapter(formatDialog).getItem(position).setSelect(true);
                FormatDialog.getFormatAdapter(formatDialog).notifyDataSetChanged();
                FormatDialog.setSelectedIndex(formatDialog, position);
                return;
            default:
                ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) this.target;
                AudioFormatAdapter audioFormatAdapter = extractAudioOperationFragment.mFormatAdapter;
                // The adapter is refreshed only when the selection actually changes, but the
                // chosen format and its view are updated on every click, including a repeat click
                // on the same item.
                if (audioFormatAdapter.selectedIndex != position) {
                    audioFormatAdapter.selectedIndex = position;
                    audioFormatAdapter.notifyDataSetChanged();
                }
                extractAudioOperationFragment.mSelAudioFormat = (AudioFormat) extractAudioOperationFragment.mFormatAdapter.getItem(position);
                extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
                return;
        }
    }

    /**
     * The title bar's left button acts like the system back action.
     */
    @Override
    public void onLeftClick(View view) {
        ((DefDocSelActivity) this.target).onBackPressed();
    }

    /**
     * Kind 24 hands the failure to the banner loader's own notifier. Kind 26 and the interstitial
     * default both send the error wrapped as GdtAdError under key 50006, and only when a load
     * callback is set.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 24:
                GdtLog.d("onNoAD adError = " + adError);
                GdtBannerLoader.notifyFail((GdtBannerLoader) this.target, adError);
                return;
            case 26:
                GdtLog.d("onNoAD adError = " + adError);
                GdtNativeLoader nativeLoader = (GdtNativeLoader) this.target;
                if (nativeLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new GdtAdError(adError));
                    nativeLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            default:
                GdtLog.d("adnOnError adError = " + adError);
                GdtInterstitialLoader interstitialLoader = (GdtInterstitialLoader) this.target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50006, new GdtAdError(adError));
                    interstitialLoader.loadCallback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Builds the dialog text from the extracting string, the raw number and the percent symbol;
     * progress 42 gives the extracting text, then 42, then the percent sign.
     */
    @Override
    public void onProgress(int progress) {
        AudioExtractActivity audioExtractActivity = (AudioExtractActivity) this.target;
        audioExtractActivity.showDialog(audioExtractActivity.getString(R.string.extracting) + progress + audioExtractActivity.getString(R.string.symbol_percent));
    }

    /**
     * Express rendering results are not forwarded; both render callbacks do nothing.
     */
    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * The reward map from the SDK is added under key 50010 after the helper has filled the event
     * entries, so the callback receives both in one message.
     */
    @Override
    public void onReward(Map map) {
        com.bytedance.msdk.adapter.baidu.a_2.D("onReward map = ", map);
        GdtRewardAd rewardAd = (GdtRewardAd) this.target;
        if (rewardAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, map);
            rewardAd.callback.apply(sparseArray);
        }
    }

    /**
     * The title bar's right button and title do nothing here; only the left button is handled.
     */
    @Override
    public void onRightClick(View view) {
    }

    /**
     * A request success releases the kind 10 latch the same way as onComplete.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * Target is the media ad wrapper, which handles click notification itself rather than building
     * a message here.
     */
    @Override
    public void onVideoClicked() {
        GdtLog.d("onVideoCompleted");
        ((GdtMediaAd) this.target).notifyClicked();
    }

    /**
     * Each of the video start, pause, resume and completion callbacks sends its own event code to
     * the media ad's callback, and only when that callback is set.
     */
    @Override
    public void onVideoCompleted() {
        GdtLog.d("onVideoCompleted");
        GdtMediaAd mediaAd = (GdtMediaAd) this.target;
        if (mediaAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60005, sparseArray, -99999987, -99999985, Void.class);
            mediaAd.callback.apply(sparseArray);
        }
    }

    /**
     * The entries are put directly, with Void.class under -99999985 and the wrapped error under
     * 50006, matching the layout of the load failure messages.
     */
    @Override
    public void onVideoError(AdError adError) {
        GdtLog.d("onVideoError adError = " + adError);
        GdtMediaAd mediaAd = (GdtMediaAd) this.target;
        if (mediaAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new GdtAdError(adError));
            mediaAd.callback.apply(sparseArray);
        }
    }

    /**
     * Video init, loading, loaded, ready, cached and stop events are not forwarded.
     */
    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        GdtLog.d("onVideoPause");
        GdtMediaAd mediaAd = (GdtMediaAd) this.target;
        if (mediaAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60019, sparseArray, -99999987, -99999985, Void.class);
            mediaAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        GdtLog.d("onVideoResume");
        GdtMediaAd mediaAd = (GdtMediaAd) this.target;
        if (mediaAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60020, sparseArray, -99999987, -99999985, Void.class);
            mediaAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart() {
        GdtLog.d("onVideoStart");
        GdtMediaAd mediaAd = (GdtMediaAd) this.target;
        if (mediaAd.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.n(60018, sparseArray, -99999987, -99999985, Void.class);
            mediaAd.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Each of the three named steps shows its own drawable; any other step value leaves the
     * current image unchanged.
     */
    public void updateStepImage(AltimeterStep altimeterStep) {
        AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity) this.target;
        if (altimeterStep == AltimeterStep.GROUND) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(R.drawable.defaltitude_li_6);
        } else if (altimeterStep == AltimeterStep.BOTTOM) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(R.drawable.defaltitude_li_4);
        } else if (altimeterStep == AltimeterStep.TOP) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(R.drawable.defaltitude_li_5);
        }
    }

    /**
     * Creates an adapter over a new empty BitSet, unrelated to any instance's bits.
     */
    public static AdCallbackAdapter emptyBits() {
        return new AdCallbackAdapter(new BitSet(), 0);
    }
}
