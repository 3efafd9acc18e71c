/*
 * One class implements many unrelated listener interfaces. The int kind, fixed at construction,
 * picks the branch a shared callback takes, and target holds the object each callback casts and
 * acts on. The code covers several separate paths: an ASN.1 tag-length-value writer over a
 * ByteArrayOutputStream, JCA lookups against a named provider, signature checking over a
 * SignerStream, a logger cache in a ConcurrentHashMap, one-shot task completion on a TaskRecord,
 * screen callbacks, and ad SDK events turned into SparseArray maps passed to a callback's apply.
 * Each method assumes target has the type its path expects, so pairing a method with the wrong
 * target ends in a ClassCastException.
 */
package app.ads;

import adn.AdnError;
import adn.AdnUtils;
import adn.ExpressMediaAd;
import adn.InterstitialAdWrapper;
import adn.InterstitialLoader;
import app.ads2.NativeAdLoader;
import adn.NativeAdWrapper;
import adn.NativeMediaAd;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.callback.MultiCallback;

import asn1.AsnObject;
import asn1.DefiniteLengthStream;
import asn1.EncodablePrimitive;
import asn1.EncodableValue;

import camera.CallbackRunnable;
import camera.EventLogger;
import camera.ViewCallbacks;

import checks.SignatureCheck;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.PermissionUtils;
import com.otaliastudios.cameraview.CameraView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.VideoExtractAudioActivity;

import digests.HashFunction;

import editor.EditorCallback;

import engine.CloseTask;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PdfResultActivity;
import flc.ast.activity.VideoGifActivity;

import gesture.ScaleListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import jca.ProviderHelper;

import list.ItemClickListener;

import logging.AppLogger;

import loggers.NamedLogger;

import org.slf4j.ILoggerFactory;

import pdf.PathCallback;

import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfObject;
import pdfobjects.PdfString;

import pdfsecurity.HandlerRegistry;

import photo.PhotoAttacher;

import results.ErrorSink;
import results.ResultSink;

import seekbar.OnSeekChangeListener;
import seekbar.SeekBarView;

import signers.DigestSigner;

import splash.SplashCallback;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.TaskRecord;

import titlebar.TitleBarClickListener;

import verifier.SignerStream;

// Multi-purpose callback: kind selects the behaviour, target holds the object it acts on.
public class AdCallbackAdapter implements OnSeekChangeListener, SignatureCheck, ILoggerFactory, ProviderHelper, ScaleListener,
                                           ItemClickListener,
                                           PathCallback, SplashCallback, ShouldRequest, TitleBarClickListener, SuccessListener, CompleteListener,
                                           EditorCallback, ErrorSink, ResultSink,
                                           NativeADUnifiedListener,
                                           NativeADEventListener,
                                           NativeADMediaListener,
                                           UnifiedInterstitialMediaListener,
                                           UnifiedInterstitialADListener {
    /**
     * Set once. The switches in onItemClick, onADClicked, onVideoStart, onVideoPause,
     * onVideoError, onNoAD, onProgress, onSuccess and onFailure branch on it. The shown code uses
     * the values 1, 4, 8, 9, 14, 16, 24, 25, 26 and 27.
     */
    public final int kind;
    /**
     * Its required type depends on the methods that will be called: a ByteArrayOutputStream for
     * the write methods, a provider name String for the create methods, a TaskRecord for succeed
     * and fail, a ConcurrentHashMap for getLogger, a CountDownLatch for onComplete, or the
     * activity, loader or wrapper a callback casts.
     */
    public       Object    target;
    /** The security handler a PDF dictionary names, when one is registered. */
    public       Object    handler;
    /**
     * Kind 8 gets a fresh TaskRecord, so succeed and fail have a record to complete. Every other
     * kind gets an empty ConcurrentHashMap, which getLogger uses as its name-to-logger cache.
     */
    public AdCallbackAdapter(int kind) { this.kind = kind;
        switch(kind){ case 8: this.target=new TaskRecord(); return; default: this.target=new ConcurrentHashMap<>(); return; } }
    /**
     * Takes the caller's object as target with no checks, so the caller must match it to the
     * methods that will be invoked.
     */
    public AdCallbackAdapter(Object target, int kind) { this.kind = kind; this.target = target; }
    /**
     * Leaves target null and never reads the flag. getOutputStream on such an instance throws
     * IllegalStateException, and any method that casts and dereferences target throws
     * NullPointerException.
     */
    public AdCallbackAdapter(int kind, boolean special) { this.kind = kind; }

    /**
     * Reads the handler name under HANDLER_KEY, which may be stored either as a PdfName or as a
     * PdfString. When the registry has no class for that name, handler stays null and the
     * dictionary is still kept as target.
     */
    public AdCallbackAdapter(PdfDictionary dictionary) {
        this.kind = 1;
        this.target = dictionary;
        HandlerRegistry registry = HandlerRegistry.INSTANCE;
        PdfObject item = dictionary.getItem(PdfName.HANDLER_KEY);
        String name = item instanceof PdfName ? ((PdfName) item).name : item instanceof PdfString ? ((PdfString) item).getString() : null;
        Class handlerClass = (Class) registry.handlers.get(name);
        if (handlerClass != null) {
            try {
                // a registered handler class is created and kept
                this.handler = handlerClass.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
            } catch (NoSuchMethodException e1) {
                // Each reflective failure is rethrown unchecked, so construction fails instead of
                // leaving handler null. The failures are a missing no-argument constructor, no
                // access to it, an abstract class, or a constructor that throws.
                throw new RuntimeException(e1);
            } catch (IllegalAccessException e1) {
                throw new RuntimeException(e1);
            } catch (InstantiationException e1) {
                throw new RuntimeException(e1);
            } catch (InvocationTargetException e1) {
                throw new RuntimeException(e1);
            }
        }
    }

    /**
     * The request argument is not stored. Only the activity is kept, for again() to finish or
     * reuse.
     */
    public AdCallbackAdapter(com.blankj.utilcode.util.r_2 request, UtilsTransActivity activity) {
        this.kind = 16;
        this.target = activity;
    }
    
    /**
     * "DER" selects a DefiniteLengthStream in mode 0 and "DL" selects mode 1. Any other string
     * gives a plain kind 4 writer on the same buffer. A null encoding throws NullPointerException
     * at the equals call.
     */
    public static AdCallbackAdapter createEncoder(ByteArrayOutputStream bOut, String encoding) {
        if (encoding.equals("DER"))
        {
            return new DefiniteLengthStream(bOut, 0);
        }
        else if (encoding.equals("DL"))
        {
            return new DefiniteLengthStream(bOut, 1);
        }

        return new AdCallbackAdapter(bOut,4);
    }
    
    /**
     * Writes the elements tagged, in enumeration order. Any element that is not an EncodableValue
     * stops the loop with ClassCastException, and the elements before it have already been
     * written.
     */
    public void writeElements(Enumeration e) throws IOException
    {
        while (e.hasMoreElements())
        {
            Object o = e.nextElement();
            writeDerObject(((EncodableValue)o).toPrimitive(), true);
        }
    }
    /**
     * Writes identifier, then length, then content. For example, tag 0x04 with three content bytes
     * gives 04 03 followed by those three bytes. With withTag false, the caller must already have
     * written the identifier.
     */
    public void writeEncoded(boolean withTag, int tag, byte[] bytes)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tag);
        }

        writeLength(bytes.length);
        this.writeBytes(bytes, 0, bytes.length);
    }
    /**
     * Uses the indefinite-length form: 0x80 in place of a length, then each element, then two zero
     * bytes that close the contents. The zeros must come last, because a reader ends the value at
     * them.
     */
    public void writeIndefiniteSequence(boolean withID, int tag, EncodableValue[] elements)
        throws IOException
    {
        if (withID)
        {
            writeByte(tag);
        }
        writeByte(0x80);

        for (int i = 0; i < elements.length; i++)
        {
            writeDerObject(elements[i].toPrimitive(), true);
        }

        writeByte(0x00);
        writeByte(0x00);
    }
    /**
     * Values 0 to 127 fit in one short-form byte. Larger values write 0x80 plus the count of
     * length bytes, then the bytes big-endian. For len 300 (0x012C), one shift leaves 1 and the
     * next leaves 0, so size is 2 and the output is 0x82 0x01 0x2C. For len 200, the output is
     * 0x81 0xC8.
     */
    public void writeLength(int len)
        throws IOException
    {
        if (len > 127)
        {
            int size = 1;
            int val = len;
            while ((val >>>= 8) != 0)
            {
                size++;
            }
            writeByte((byte)(size | 0x80));
            for (int i = (size - 1) * 8; i >= 0; i -= 8)
            {
                writeByte((byte)(len >> i));
            }
        }
        else
        {
            writeByte((byte)len);
        }
    }
    /**
     * Tag numbers below 31 share the identifier byte with the flags. Larger numbers put 0x1f
     * there, then follow with the number in base-128 digits, where every digit but the last has
     * its high bit set.
     */
    public void writeTag(int flags, int tagNo, boolean withTag)
        throws IOException
    {
        if (!withTag)
        {
            return;
        }
        if (tagNo < 31)
        {
            this.writeByte(flags | tagNo);
        }
        else
        {
            this.writeByte(flags | 0x1f);
            if (tagNo < 128)
            {
                this.writeByte(tagNo);
            }
            else
            {
                // Five 7-bit groups hold 35 bits, which covers any non-negative int. Digits fill
                // the array from the end, so pos marks the first one to write.
                byte[] stack = new byte[5];

                int pos = stack.length;

                // For tagNo 200, the last digit is 200 & 0x7F = 0x48. The shift leaves 1, stored
                // as 0x81, and the loop stops, so the output is flags|0x1f, 0x81, 0x48. Tag
                // numbers 31 to 127 skip this loop and take a single byte.
                stack[--pos] = (byte)(tagNo & 0x7F);
                do
                {
                    tagNo >>= 7;
                    stack[--pos] = (byte)(tagNo & 0x7F | 0x80);
                }
                while (tagNo > 127);

                this.writeBytes(stack, pos, stack.length - pos);
            }
        }
    }
    /**
     * Both raw writers require target to be the ByteArrayOutputStream, so every tag, length and
     * content byte lands in that one buffer.
     */
    public void writeBytes(byte[] bytes, int off, int len) throws IOException { ((ByteArrayOutputStream)target).write(bytes, off, len); }
    public void writeByte(int b) throws IOException { ((ByteArrayOutputStream)target).write(b); }
    /**
     * Both derived writers wrap the same buffer, so what they encode is appended to this writer's
     * output and not kept apart.
     */
    public DefiniteLengthStream newDerEncoder() { return new DefiniteLengthStream((ByteArrayOutputStream)target,0); }
    public AdCallbackAdapter newDlEncoder() { return new DefiniteLengthStream((ByteArrayOutputStream)target,1); }
    /**
     * The object receives this writer and decides for itself which of the write methods to call.
     */
    public void writeDerObject(EncodablePrimitive obj, boolean withTag) throws IOException { obj.encode(this, withTag); }
    public void writeObject(AsnObject obj) throws IOException { writeDerObject(obj.toPrimitive(), true); }

    
    /**
     * Zooming in is allowed only while the current scale is below maxScale, and zooming out
     * (factor < 1) is always applied. For example, at scale 3 with max 3, a factor of 1.2 is
     * ignored and 0.8 is applied. The test uses the scale before this step and the result is not
     * clamped here.
     */
    public void applyScale(float factor, final float focusX, float focusY) {
        final PhotoAttacher attacher = (PhotoAttacher)target;

        float oldScale = attacher.getScale();
        if (oldScale < attacher.maxScale || factor < 1f) {
            attacher.scaleMatrix.postScale(factor, factor, focusX, focusY);
            attacher.refreshMatrix();
        }
    }

    /**
     * Target must be the splash activity. Its goToMainActivity decides where the app goes next.
     */
    public void onSplashDone() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * A refused rationale closes the transparent activity. Otherwise the permissions queued in
     * PermissionUtils are requested again with request code 1.
     */
    public void again(boolean proceed) {
        Activity activity = (UtilsTransActivity) target;
        if (!proceed) {
            activity.finish();
            return;
        }
        activity.requestPermissions((String[]) ((ArrayList) PermissionUtils.sInstance.mPermissionsRequest).toArray(new String[0]), 1);
    }



    @Override
    public void onItemClick(int i, Object picture) {

        switch (kind){
            default:
                ((PictureSelectActivity)((SelectPhotoFragment)target).getActivity()).goPreview(2,i);
            break;
            case 9:
                ((PictureSelectActivity)target).refreshAllPosition();
            break;
        }

    }

    @Override
    public void onResult(String path) {
        // Passes the produced path to the result screen's static handler together with that
        // screen's instance.
        PdfResultActivity.handleResult((PdfResultActivity)target, path);
    }


    @Override
    public void onLeftClick(final View v) {
        ((CommonMoreInfoActivity)target).onBackPressed();
    }

    @Override
    public void onRightClick(final View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }


    
	/**
	 * The create methods treat target as a provider name and ask JCA for that provider's
	 * implementation. They throw NoSuchProviderException when no provider by that name is
	 * installed, and NoSuchAlgorithmException when the provider lacks the algorithm.
	 */
	@Override
	public Signature createSignature(String algorithm)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		// JCA rejects a null or empty provider name with IllegalArgumentException, so target must
		// already hold a real name.
		return Signature.getInstance(algorithm, (String)target);
	}

	@Override
	public Cipher createCipher(String algorithm)
		throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException
	{
		return Cipher.getInstance(algorithm, (String)target);
	}

	@Override
	public KeyFactory createKeyFactory(String algorithm)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		return KeyFactory.getInstance(algorithm, (String)target);
	}

	@Override
	public AlgorithmParameters createAlgorithmParameters(String algorithm)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		return AlgorithmParameters.getInstance(algorithm, (String)target);
	}

	@Override
	public KeyAgreement createKeyAgreement(String algorithm)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		return KeyAgreement.getInstance(algorithm, (String)target);
	}

	@Override
	public MessageDigest createDigest(String algorithm)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		return MessageDigest.getInstance(algorithm, (String)target);
	}

	/**
	 * Returns the SignerStream itself, so bytes written to it reach the signer whose digest verify
	 * later finishes.
	 */
	@Override
	public OutputStream getOutputStream()
	{
		SignerStream v = (SignerStream) target;
		if (v == null)
		{
			throw new IllegalStateException("verifier not initialised");
		}
		return v;
	}

    /**
     * Finishes the running digest into mac, recovers the signed block from the signature, and
     * wraps the digest with signer.encode so both arrays have the same layout. Any failure in
     * recovery or encoding returns false instead of throwing.
     */
    @Override
    public boolean verify(byte[] signature) {
        DigestSigner signer=((SignerStream)target).signer;
        HashFunction digest = signer.digest;
        int	    length = digest.getSize();
        byte[] mac = new byte[length];
        digest.finish(mac);
        byte[] recovered;
        try{
            recovered = signer.engine.process(signature.length,signature);
            mac = signer.encode(mac);
        }catch (Exception e){
            return false;
        }

        // Equal lengths are compared directly. Recovered may also be exactly two bytes shorter than
        // mac. Any other length difference always fails.
        if (recovered.length == mac.length) {
            return AdnUtils.bytesEqual(recovered,mac);
        } else if (recovered.length == mac.length - 2) {
            // The digest is the tail of each array, after its two-byte OCTET STRING header, which
            // starts at these indexes. Example: a 32-byte digest with 51 and 49 byte arrays gives
            // indexes 17 in mac and 15 in recovered.
            int recoveredIndex = recovered.length - length - 2;
            int macIndex = mac.length - length - 2;

            // Indexes 1 and 3 of mac are lowered by 2 to account for the two bytes recovered
            // lacks. After that, both the digest tail with its header and the leading
            // recoveredIndex bytes must match.
            mac[1] -= 2;
            mac[3] -= 2;

            int isSame = 0;
            // Differences are ORed together with no early exit, so every compared byte is read
            // whatever the first mismatch is. With the 32-byte example, recovered[15..48] is
            // compared with mac[17..50] here and bytes 0 to 14 below, while mac[15] and mac[16]
            // are never compared.
            for (int i = 0;i < length + 2;i++) {
                isSame = isSame | (recovered[recoveredIndex + i] ^ mac[macIndex + i]);
            }
            for (int i = 0;i < recoveredIndex;i++) {
                isSame = isSame | (recovered[i] ^ mac[i]);
            }
            return isSame == 0;
        } else {
            AdnUtils.bytesEqual(mac,mac);
            return false;
        }
    }

    /**
     * Target is the map built by the kind-only constructor. A hit is returned directly. On a miss,
     * putIfAbsent lets only the first caller's logger stay, and a caller who loses the race gets
     * the stored one, so one name always yields one instance. A null name is rejected with
     * NullPointerException by ConcurrentHashMap.
     */
    @Override
    public AppLogger getLogger(String name) {
        ConcurrentHashMap loggerMap = (ConcurrentHashMap)target;

        NamedLogger simpleLogger = (NamedLogger)loggerMap.get(name);
        if (simpleLogger == null) {
            simpleLogger = new NamedLogger(name);

            NamedLogger oldSimpleLogger = ((NamedLogger)loggerMap.putIfAbsent(name,simpleLogger));
            if (oldSimpleLogger != null) {
                simpleLogger = oldSimpleLogger;
            }
        }
        return simpleLogger;
    }


	    @Override
		public void onSeekChanged(SeekBarView seekBar, float progress, boolean fromUser) {
			if (fromUser){
				CameraActivity activity = (CameraActivity) target;
				if (activity.mCameraOptions == null) return;
				float v = ProgressConvertUtil.progress2value((int) progress, activity.mCameraOptions.minExposure,
						activity.mCameraOptions.maxExposure, (int) seekBar.getMaxProgress());

				((ActivityCkCameraBinding) activity.mDataBinding).cameraView.setExposureCorrection(v);
			}
		}
    
    /**
     * Target is a BitSet, and characters above 127 are refused, so set bits stay within 0 to 127.
     */
    public void addAsciiChar(char ch) {
		if (ch > 127) {
			throw new IllegalArgumentException("Can only match ASCII characters");
		}
		((BitSet) target).set(ch);
	}
    
    /**
     * Both ends are inclusive, and min above max adds nothing. A range that passes 127 sets its
     * bits up to 127, then throws at 128. For example, 'z' to (char) 200 sets 'z' through 127
     * before the exception.
     */
    public void addAsciiRange(char min, char max) {
		for (char c = min; c <= max; c++) {
	    	addAsciiChar(c);
		}
	}


    @Override
    public void onADLoaded(List ads) {
        
        AdnUtils.log("onADLoaded native list = " + ads + " list.size = " + (ads != null ? ads.size() : 0));
        
        NativeAdLoader loader = (NativeAdLoader)target;
        if (loader.loadCallback != null && ads != null && ads.size() > 0) {
            
            SparseArray params = new SparseArray();
            
            params.put(-99999987, 60000);
            
            params.put(-99999985, null);

            NativeUnifiedADData ad = (NativeUnifiedADData)ads.get(0);
            NativeAdWrapper info = new NativeAdWrapper();
            info.closed = false;
            info.listener=new AdCallbackAdapter(info,25);
            info.adData = ad;
            
            params.put(50005, info);
            
            loader.loadCallback.apply(params);
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADExposed() {
        AdnUtils.log("onADExposed");
        NativeAdWrapper nativeAd=(NativeAdWrapper)target;
        if(nativeAd.callback != null) {

            SparseArray params=new SparseArray();

            com.bytedance.msdk.adapter.baidu.a_2.n(60009,params,-99999987,-99999985,Void.class);
            nativeAd.callback.apply(params);
        }
    }

    @Override
    public void onADClicked() {
        switch (kind){
            case 25:
                AdnUtils.log("onADClicked");
                ((NativeAdWrapper)target).notifyClicked();
            break;
            default: {
                AdnUtils.log("onADClicked");
                InterstitialAdWrapper wrapper=((InterstitialLoader)target).wrapper;
                if(wrapper != null && wrapper.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60004,params,-99999987,-99999985,Void.class);
                    wrapper.callback.apply(params);

                }
            }
            break;
        }
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoReady(long duration) {

    }

    @Override
    public void onVideoLoaded(int duration) {

    }

    @Override
    public void onVideoStart() {
        switch (kind){
            default:
                AdnUtils.log("onVideoStart");
                NativeMediaAd mediaAd=(NativeMediaAd)target;
                if(mediaAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60018,params,-99999987,-99999985,Void.class);
                    mediaAd.callback.apply(params);

                }
            break;
            case 26:
                AdnUtils.log("onVideoStart");
                ExpressMediaAd expressAd=(ExpressMediaAd)target;
                if(expressAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60018,params,-99999987,-99999985,Void.class);
                    expressAd.callback.apply(params);

                }
            break;
            case 27:
                break;
        }
    }

    @Override
    public void onVideoPause() {
        switch (kind){
            default:
                AdnUtils.log("onVideoPause");
                NativeMediaAd mediaAd=(NativeMediaAd)target;
                if(mediaAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60019,params,-99999987,-99999985,Void.class);
                    mediaAd.callback.apply(params);

                }
            break;
            case 26:
                AdnUtils.log("onVideoPause");
                ExpressMediaAd expressAd=(ExpressMediaAd)target;
                if(expressAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60019,params,-99999987,-99999985,Void.class);
                    expressAd.callback.apply(params);

                }
            break;
            case 27:
                break;
        }
    }

    @Override
    public void onVideoComplete() {
        AdnUtils.log("onVideoComplete");
        InterstitialAdWrapper wrapper=(InterstitialAdWrapper)target;
        if(wrapper.callback != null) {

            SparseArray params = new SparseArray();

            com.bytedance.msdk.adapter.baidu.a_2.n(60005,params,-99999987,-99999985,Void.class);
            wrapper.callback.apply(params);

        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (kind){
            default:
                AdnUtils.log("onVideoError adError = " + adError);
                NativeMediaAd mediaAd=(NativeMediaAd)target;
                if(mediaAd.callback != null) {

                    SparseArray params = new SparseArray();

                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdnError(adError));
                    mediaAd.callback.apply(params);
                }
            break;
            case 26:
                AdnUtils.log("onVideoError adError = " + adError);
                ExpressMediaAd expressAd=(ExpressMediaAd)target;
                if(expressAd.callback != null) {

                    SparseArray params = new SparseArray();

                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdnError(adError));
                    expressAd.callback.apply(params);
                }
            break;
            case 27:
                AdnUtils.log("onVideoError adError = " + adError);
                InterstitialAdWrapper wrapper=(InterstitialAdWrapper)target;
                if(wrapper.callback != null) {

                    SparseArray params = new SparseArray();

                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdnError(adError));
                    wrapper.callback.apply(params);
                }
            break;
        }
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onADReceive() {
        AdnUtils.log("adn onADReceive");
        InterstitialLoader loader=(InterstitialLoader)target;
        if(loader.callback != null) {
            if (loader.wrapper == null) {
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                wrapper.ad = loader.ad;
                loader.wrapper = wrapper;
            }
            SparseArray params = new SparseArray();
            params.put(-99999987, 60008);
            params.put(-99999985, null);
            params.put(50005, loader.wrapper);
            loader.callback.apply(params);
        }
    }

    @Override
    public void onVideoCached() {
        AdnUtils.log("adn onVideoCached");
        InterstitialLoader loader=(InterstitialLoader)target;
        if(loader.callback != null) {
            if (loader.wrapper == null) {
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                wrapper.ad = loader.ad;
                loader.wrapper = wrapper;
            }
            SparseArray params = new SparseArray();
            params.put(-99999987, 60003);
            params.put(-99999985, null);
            params.put(50005, loader.wrapper);
            loader.callback.apply(params);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        switch (kind){
            default:
                AdnUtils.log("adnOnError adError = " + adError);
                InterstitialLoader loader=(InterstitialLoader)target;
                if(loader.callback != null) {
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
    
                    params.put(50006, new AdnError(adError));
                    loader.callback.apply(params);
                }
            break;
            case 24:
                AdnUtils.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyError((NativeAdLoader)target,adError);
            break;
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onADClosed() {
        AdnUtils.log("onADClose");
        InterstitialLoader loader=(InterstitialLoader)target;
        if(loader.wrapper!= null && loader.wrapper.callback != null) {

            SparseArray params = new SparseArray();

            com.bytedance.msdk.adapter.baidu.a_2.n(60006,params,-99999987,-99999985,Void.class);
            loader.wrapper.callback.apply(params);

        }
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        AdnUtils.log("onADExposure");
        InterstitialLoader loader=(InterstitialLoader)target;
        if(loader.wrapper!= null && loader.wrapper.callback != null) {

            SparseArray params = new SparseArray();

            com.bytedance.msdk.adapter.baidu.a_2.n(60009,params,-99999987,-99999985,Void.class);
            loader.wrapper.callback.apply(params);

        }
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onVideoResume() {
        switch (kind){
            default:
                AdnUtils.log("onVideoResume");
                NativeMediaAd mediaAd=(NativeMediaAd)target;
                if(mediaAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60020,params,-99999987,-99999985,Void.class);
                    mediaAd.callback.apply(params);

                }
            break;
            case 26:
                AdnUtils.log("onVideoResume");
                ExpressMediaAd expressAd=(ExpressMediaAd)target;
                if(expressAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60020,params,-99999987,-99999985,Void.class);
                    expressAd.callback.apply(params);

                }
            break;
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (kind){
            default:
                AdnUtils.log("onVideoCompleted");
                NativeMediaAd mediaAd=(NativeMediaAd)target;
                if(mediaAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60005,params,-99999987,-99999985,Void.class);
                    mediaAd.callback.apply(params);

                }
            break;
            case 26:
                AdnUtils.log("onVideoCompleted");
                ExpressMediaAd expressAd=(ExpressMediaAd)target;
                if(expressAd.callback != null) {

                    SparseArray params = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.n(60005,params,-99999987,-99999985,Void.class);
                    expressAd.callback.apply(params);

                }
            break;
        }
    }

    @Override
    public void onVideoClicked() {
        switch (kind){
            default:
                AdnUtils.log("onVideoCompleted");
                ((NativeMediaAd)target).notifyClicked();
            break;
            case 26:
                AdnUtils.log("onVideoCompleted");
                ((ExpressMediaAd)target).notifyClicked();
            break;
        }
    }

    @Override
    public void onSuccess(Object result) {

        ViewCallbacks callbacks = ((CloseTask)target).callbacks;
        Object[] args = {"dispatchOnCameraClosed"};
        ((EventLogger)callbacks.logger).log(1, args);
        ((CameraView)callbacks.view).mUiHandler.post(new CallbackRunnable(callbacks, 4, (byte) 0));
    }

    @Override
    public void onProgress(int i) {
        
        switch (kind){
            default:
                Object[] args = new Object[]{ i + "%"};
                VideoGifActivity activity=(VideoGifActivity)target;
                activity.showDialog(activity.getString(R.string.video_edit_progress, args));
            break;
            case 14:
                VideoExtractAudioActivity extractActivity=(VideoExtractAudioActivity)((MultiCallback)target).target;
                extractActivity.showDialog(extractActivity.getString(R.string.video_edit_progress,i + "%"));
            break;
        }
    }

    @Override
    public void onSuccess(String s) {
        
        switch (kind){
            default:
                VideoGifActivity activity=(VideoGifActivity)target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.gif_save_success));
                FileP2pUtil.copyPrivateImgToPublic(activity.mContext,s);
                activity.startActivity(HomeActivity.class);
            break;
            case 14:
                if (((VideoExtractAudioActivity)((MultiCallback)target).target).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity)((MultiCallback)target).target,s,1);
                } else {
                    AudioPlayerActivity.start((VideoExtractAudioActivity)((MultiCallback)target).target,s);
                    ((VideoExtractAudioActivity)((MultiCallback)target).target).finish();
                }
            break;
        }
    }

    @Override
    public void onFailure() {
        
        switch (kind){
            default:
                VideoGifActivity activity=(VideoGifActivity)target;
                activity.dismissDialog();
                ToastUtils.showShort(activity.getString(R.string.gif_save_failure));
            break;
            case 14:
                VideoExtractAudioActivity extractActivity=(VideoExtractAudioActivity)((MultiCallback)target).target;
                extractActivity.dismissDialog();
                String errorMsg = null;
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                } else {
                    ToastUtils.showShort(((VideoExtractAudioActivity)((MultiCallback)target).target).getString(R.string.extract_audio_failure));
                }
            break;
        }
    }


    /**
     * Under the task lock, the first completion wins and later calls return without dispatching,
     * so listeners are notified once per task. Dispatch runs after the lock is released, so
     * listeners never run while holding it.
     */
    public void fail(Exception err) {

        TaskRecord task=(TaskRecord)target;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = err;
        }
        task.listeners.dispatch(task);
    }

    @Override
    public void onComplete(TaskRecord task) {

        ((CountDownLatch)target).countDown();
    }

    /**
     * Follows the same first-wins rule as fail, storing the result in place of an exception.
     */
    public void succeed(Object data) {

        TaskRecord task=(TaskRecord)target;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = data;
        }
        task.listeners.dispatch(task);
    }
}
