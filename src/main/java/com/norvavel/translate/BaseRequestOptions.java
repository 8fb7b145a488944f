/*
 * Holds the settings for one resource load request and offers fluent setters that each store a
 * value and mark it in the flags bit set, so apply can later copy only what another object
 * explicitly set. Every setter first checks autoCloneEnabled; when it is on, the call is redone on
 * a clone and the receiver stays unchanged. Setters call checkLock after writing their fields, and
 * it throws when locked is true. clone copies the options map and the transformation collection
 * into new containers and returns an unlocked copy with auto-cloning off. equals and hashCode use
 * the same fields, leaving out flags, locked, autoCloneEnabled, memoryCacheable and useAnimation.
 */
package com.norvavel.translate;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /**
     * When true, each setter runs on a clone instead of this object; clone turns it off on the
     * copy, so the repeated call mutates the copy and does not clone again.
     */
    public boolean autoCloneEnabled;
    public boolean memoryCacheable;
    public boolean onlyRetrieveFromCache;
    public boolean transformationRequired;
    public boolean scaleOnly;
    public boolean transformationAllowed;
    /**
     * Bit set of explicitly given settings, as apply reads it: 2 size multiplier, 4 disk cache
     * strategy, 8 priority, 16/32 placeholder drawable/id, 64/128 fallback drawable/id, 256 memory
     * cache use, 512 override size, 1024 signature, 2048 transformations, 4096 resource class,
     * 8192/16384 error drawable/id, 32768 theme, 65536 transformation allowed, 131072 scale only,
     * 262144 transformation required, 524288 only from cache, 1048576 memoryCacheable.
     */
    public int flags;
    /**
     * While true, checkLock throws, so every setter fails on this object; clone hands back a copy
     * with it cleared.
     */
    public boolean locked;

    public float sizeMultiplier = 1.0F;
    @NonNull public Priority2 priority;
    @NonNull public Options options;
    @NonNull public DiskCacheStrategy diskCacheStrategy;
    public boolean useMemoryCache;
    public int overrideHeight;
    public int overrideWidth;
    @NonNull public DigestableKey signature;
    public int errorId;

    public int fallbackId;
    public int placeholderId;
    @Nullable public Drawable fallbackDrawable;
    @Nullable public Drawable placeholderDrawable;
    @Nullable public Drawable errorDrawable;
    @Nullable public Resources.Theme theme;

    @NonNull public Class<?> resourceClass;
    @NonNull public KeyCollection transformations;
    public boolean useAnimation;

    /**
     * Sets the defaults; no flag bits are set here, so when this object is passed to apply, none
     * of these defaults overwrite the target's values.
     */
    public BaseRequestOptions(){
        diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        signature = EmptySignature.instance;
        useMemoryCache = true;
        // The constructor sets both override fields to -1; override replaces them.
        overrideHeight = -1;
        overrideWidth = -1;
        options = new Options();
        transformations = new KeyCollection<>();
        resourceClass = Object.class;
        priority = Priority2.NORMAL;
        transformationAllowed = true;
        useAnimation = true;
    }

    /**
     * Returns the raw type rather than T; it sets priority LOW and marks bit 8.
     */
    @CheckResult
    @NonNull
    public final BaseRequestOptions lowPriority() {
        if (this.autoCloneEnabled) {
            return this.clone().lowPriority();
        } else {
            this.priority = Priority2.LOW;
            this.flags |= 8;
            this.checkLock();
            return this;
        }
    }

    /**
     * The placeholder id and drawable exclude each other: the id sets bit 32, nulls the drawable
     * and clears bit 16, because -17 is the bitwise complement of 16.
     */
    @CheckResult
    @NonNull
    public final T placeholder(@DrawableRes int placeholderId) {
        if (this.autoCloneEnabled) {
            return this.clone().placeholder(placeholderId);
        } else {
            this.placeholderId = placeholderId;
            this.flags |= 32;
            this.placeholderDrawable = null;
            this.flags &= -17;
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Mirror of the id version: the drawable sets bit 64, zeroes fallbackId and clears bit 128
     * (-129 is ~128).
     */
    @CheckResult
    @NonNull
    public final T fallback(@Nullable Drawable drawable) {
        if (this.autoCloneEnabled) {
            return this.clone().fallback(drawable);
        } else {
            this.fallbackDrawable = drawable;
            this.flags |= 64;
            this.fallbackId = 0;
            this.flags &= -129;
            this.checkLock();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final T fallback(@DrawableRes int fallbackId) {
        if (this.autoCloneEnabled) {
            return this.clone().fallback(fallbackId);
        } else {
            this.fallbackId = fallbackId;
            this.flags |= 128;
            this.fallbackDrawable = null;
            this.flags &= -65;
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Stores width and height as given, with no range check, and marks bit 512 so apply copies
     * both together.
     */
    @CheckResult
    @NonNull
    public final T override(int width, int height) {
        if (this.autoCloneEnabled) {
            return this.clone().override(width, height);
        } else {
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.flags |= 512;
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Checks.checkNotNull runs on option and value before the options map is written.
     */
    @CheckResult
    @NonNull
    public final <Y> T set(@NonNull Option<Y> option, @NonNull Y value) {
        if (this.autoCloneEnabled) {
            return this.clone().set(option, value);
        } else {
            Checks.checkNotNull(option);
            Checks.checkNotNull(value);
            this.options.values.put(option, value);
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Tests one bit; for example isSet(40, 8) is true because 40 = 32 + 8, and isSet(40, 4) is
     * false.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * super.clone copies the fields shallowly, so options and transformations get new containers
     * here; otherwise the copy and the original would write to the same maps. Drawables, theme and
     * signature remain shared between them.
     */
    @Override
    @CheckResult
    public T clone() {
        try {
            T result = (T) super.clone();
            result.options = new Options();
            result.options.values.putAll((SimpleArrayMap) this.options.values);
            result.transformations = new KeyCollection<>();
            result.transformations.putAll(this.transformations);
            result.locked = false;
            result.autoCloneEnabled = false;
            return result;
        }
        catch (CloneNotSupportedException exception) {
            // Wraps the checked exception as a RuntimeException so callers need no throws clause.
            throw new RuntimeException(exception);
        }
    }

    @CheckResult
    @NonNull
    public final T diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (this.autoCloneEnabled) {
            return this.clone().diskCacheStrategy(strategy);
        } else {
            Checks.checkNotNull(strategy);
            this.diskCacheStrategy = strategy;
            this.flags |= 4;
            this.checkLock();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final T decode(@NonNull Class<?> clazz) {
        if (this.autoCloneEnabled) {
            return this.clone().decode(clazz);
        } else {
            this.resourceClass = clazz;
            this.flags |= 4096;
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Merges other into this object, copying a setting only when other's flag bit for it is set,
     * so unset defaults in other never overwrite values here. For each placeholder, fallback and
     * error pair, taking one half nulls or zeroes the other half and clears its bit. If other had
     * both 16 and 32 set, the id branch runs second and wins.
     */
    @CheckResult
    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> other) {
        if (this.autoCloneEnabled) {
            return this.clone().apply(other);
        }
        if (isSet(other.flags, 2)) {
            this.sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.flags, 262144)) {
            this.transformationRequired = other.transformationRequired;
        }
        if (isSet(other.flags, 1048576)) {
            this.memoryCacheable = other.memoryCacheable;
        }
        if (isSet(other.flags, 4)) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            this.priority = other.priority;
        }
        if (isSet(other.flags, 16)) {
            this.placeholderDrawable = other.placeholderDrawable;
            this.placeholderId = 0;
            this.flags &= -33;
        }
        if (isSet(other.flags, 32)) {
            this.placeholderId = other.placeholderId;
            this.placeholderDrawable = null;
            this.flags &= -17;
        }
        if (isSet(other.flags, 64)) {
            this.fallbackDrawable = other.fallbackDrawable;
            this.fallbackId = 0;
            this.flags &= -129;
        }
        if (isSet(other.flags, 128)) {
            this.fallbackId = other.fallbackId;
            this.fallbackDrawable = null;
            this.flags &= -65;
        }
        if (isSet(other.flags, 256)) {
            this.useMemoryCache = other.useMemoryCache;
        }
        if (isSet(other.flags, 512)) {
            this.overrideWidth = other.overrideWidth;
            this.overrideHeight = other.overrideHeight;
        }
        if (isSet(other.flags, 1024)) {
            this.signature = other.signature;
        }
        if (isSet(other.flags, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        if (isSet(other.flags, 8192)) {
            this.errorDrawable = other.errorDrawable;
            this.errorId = 0;
            this.flags &= -16385;
        }
        if (isSet(other.flags, 16384)) {
            this.errorId = other.errorId;
            this.errorDrawable = null;
            this.flags &= -8193;
        }
        if (isSet(other.flags, 32768)) {
            this.theme = other.theme;
        }
        if (isSet(other.flags, 65536)) {
            this.transformationAllowed = other.transformationAllowed;
        }
        if (isSet(other.flags, 131072)) {
            this.scaleOnly = other.scaleOnly;
        }
        // Transformations are added into the existing collection rather than replacing it, so
        // entries here for other resource classes remain.
        if (isSet(other.flags, 2048)) {
            this.transformations.putAll(other.transformations);
            this.useAnimation = other.useAnimation;
        }
        if (isSet(other.flags, 524288)) {
            this.onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        // Runs after every copy, so a false transformationAllowed, whether it was already here or
        // copied from other, empties the transformations, clears bits 2048 and 131072 and sets
        // useAnimation back to true.
        if (!this.transformationAllowed) {
            this.transformations.clear();
            this.flags &= -2049;
            this.scaleOnly = false;
            this.flags &= -131073;
            this.useAnimation = true;
        }
        // Or-ing the bits records every setting either object set; other's options are then added
        // on top of the existing ones.
        this.flags |= other.flags;
        this.options.values.putAll((SimpleArrayMap) other.options.values);
        this.checkLock();
        return (T) this;
    }

    /**
     * Stores the downsample strategy under DownsampleStrategy.OPTION, then registers the bitmap
     * transformation as required; optionalTransform does the same with isRequired false.
     */
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull DownsampleStrategy downsampleStrategy, @NonNull BitmapTransformation bitmapTransformation) {
        if (this.autoCloneEnabled) {
            return this.clone().transform(downsampleStrategy, bitmapTransformation);
        }
        else {
            Option option = DownsampleStrategy.OPTION;
            Checks.checkNotNull(downsampleStrategy);
            this.set(option, downsampleStrategy);
            return this.transformBitmap(bitmapTransformation, true);
        }
    }

    @NonNull
    public final BaseRequestOptions optionalTransform(@NonNull DownsampleStrategy downsampleStrategy, @NonNull BitmapTransformation bitmapTransformation) {
        if (this.autoCloneEnabled) {
            return this.clone().optionalTransform(downsampleStrategy, bitmapTransformation);
        }
        else {
            Option option = DownsampleStrategy.OPTION;
            Checks.checkNotNull(downsampleStrategy);
            this.set(option, downsampleStrategy);
            return this.transformBitmap(bitmapTransformation, false);
        }
    }

    /**
     * Sets memoryCacheable (not onlyRetrieveFromCache) and marks bit 1048576, which is the bit
     * apply uses to copy memoryCacheable.
     */
    @CheckResult
    @NonNull
    public final BaseRequestOptions optionalOnlyRetrieveFromCacheEnabled() {
        if (this.autoCloneEnabled) {
            return this.clone().optionalOnlyRetrieveFromCacheEnabled();
        }
        else {
            this.memoryCacheable = true;
            this.flags |= 1048576;
            this.checkLock();
            return this;
        }
    }

    @CheckResult
    @NonNull
    public final T signature(@NonNull DigestableKey signature) {
        if (this.autoCloneEnabled) {
            return this.clone().signature(signature);
        }
        this.signature = signature;
        this.flags |= 1024;
        this.checkLock();
        return (T) this;
    }

    /**
     * Keeps the field and the ResourceLoader.THEME option in step: a non-null theme sets bit 32768
     * and stores the option, while null clears that bit (-32769 is ~32768) and removes the option.
     */
    @CheckResult
    @NonNull
    public final T theme(@Nullable Resources.Theme theme) {
        if (this.autoCloneEnabled) {
            return this.clone().theme(theme);
        } else {
            this.theme = theme;
            if (theme != null) {
                this.flags |= 32768;
                return this.set(ResourceLoader.THEME, theme);
            } else {
                this.flags &= -32769;
                return this.clearOption(ResourceLoader.THEME);
            }
        }
    }

    /**
     * Registers one bitmap transformation for four resource classes: directly for Bitmap, wrapped
     * in a DrawableTransformation for Drawable and BitmapDrawable, and wrapped in a
     * WebpDrawableTransformation for GifDrawable.
     */
    @NonNull
    public final T transformBitmap(@NonNull Transformation2<Bitmap> bitmapTransformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return this.clone().transformBitmap(bitmapTransformation, isRequired);
        }
        else {
            DrawableTransformation transformation = new DrawableTransformation(bitmapTransformation, isRequired);
            this.addTransformation(Bitmap.class, bitmapTransformation, isRequired);
            this.addTransformation(Drawable.class, transformation, isRequired);
            this.addTransformation(BitmapDrawable.class, transformation, isRequired);
            this.addTransformation(GifDrawable.class, new WebpDrawableTransformation(bitmapTransformation), isRequired);
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Any transformation marks bits 2048 and 65536, sets transformationAllowed and turns
     * useAnimation off. Only a required one sets scaleOnly and bit 131072; an optional one leaves
     * an earlier scaleOnly as it was.
     */
    @NonNull
    public final <Y> T addTransformation(@NonNull Class<Y> resourceClass, @NonNull Transformation2<Y> transformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return this.clone().addTransformation(resourceClass, transformation, isRequired);
        }
        else {
            Checks.checkNotNull(transformation);
            this.transformations.put(resourceClass, transformation);
            this.flags |= 2048;
            this.transformationAllowed = true;
            this.flags |= 65536;
            this.useAnimation = false;
            if (isRequired) {
                this.flags |= 131072;
                this.scaleOnly = true;
            }
            this.checkLock();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final BaseRequestOptions skipMemoryCache() {
        if (this.autoCloneEnabled) {
            return this.clone().skipMemoryCache();
        } else {
            this.useMemoryCache = false;
            this.flags |= 256;
            this.checkLock();
            return this;
        }
    }

    /**
     * Chooses transform or optionalTransform by isRequired, then sets useAnimation back to true on
     * the returned object. With auto-cloning on, that object is a clone and the receiver is left
     * untouched.
     */
    @NonNull
    public final BaseRequestOptions autoClone(@NonNull DownsampleStrategy downsampleStrategy, @NonNull BitmapTransformation bitmapTransformation, boolean isRequired) {
        BaseRequestOptions result;
        if (isRequired) {
            result = transform(downsampleStrategy, bitmapTransformation);
        }
        else {
            result = optionalTransform(downsampleStrategy, bitmapTransformation);
        }
        result.useAnimation = true;
        return result;
    }

    public final T clearOption(@NonNull Option<?> option) {
        if (this.autoCloneEnabled) {
            return this.clone().clearOption(option);
        } else {
            this.options.values.remove(option);
            this.checkLock();
            return (T) this;
        }
    }

    /**
     * Throws IllegalStateException when locked is true; setters call it after writing their
     * fields.
     */
    @NonNull
    public final void checkLock() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Starts from (float bits of sizeMultiplier + 527) * 31 + placeholderId and then folds in each
     * further field in a fixed order. Ints are multiplied by 31 and added, while objects and
     * booleans go through the MainLooper helpers.
     */
    @Override
    public int hashCode() {
        return MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(
                MainLooper.hashBoolean(MainLooper.hashBoolean(MainLooper.hashBoolean(MainLooper.hashBoolean(
                (MainLooper.hashBoolean(MainLooper.hashObject(MainLooper.hashObject(MainLooper.hashObject(
                (Float.floatToIntBits(this.sizeMultiplier) + 527) * 31 + placeholderId, this.placeholderDrawable) * 31 + fallbackId, this.fallbackDrawable) * 31 + errorId, this.errorDrawable),
                this.useMemoryCache) * 31 + overrideHeight) * 31 + overrideWidth, this.scaleOnly), this.transformationAllowed), this.transformationRequired), this.onlyRetrieveFromCache),
                diskCacheStrategy), priority), options), transformations), resourceClass), signature), theme);
    }

    /**
     * Accepts any BaseRequestOptions subclass, not only the same class. Drawables, signature and
     * theme go through bothNullOrEqual, so null on both sides counts as equal; diskCacheStrategy,
     * options, transformations and resourceClass call equals directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseRequestOptions)) {
            return false;
        } else {
            BaseRequestOptions<?> other = (BaseRequestOptions) obj;
            return Float.compare(other.sizeMultiplier, this.sizeMultiplier) == 0 && this.placeholderId == other.placeholderId && MainLooper.bothNullOrEqual(this.placeholderDrawable, other.placeholderDrawable) && this.fallbackId == other.fallbackId && MainLooper.bothNullOrEqual(this.fallbackDrawable, other.fallbackDrawable) && this.errorId == other.errorId && MainLooper.bothNullOrEqual(this.errorDrawable, other.errorDrawable) && this.useMemoryCache == other.useMemoryCache && this.overrideHeight == other.overrideHeight && this.overrideWidth == other.overrideWidth && this.scaleOnly == other.scaleOnly && this.transformationAllowed == other.transformationAllowed && this.transformationRequired == other.transformationRequired && this.onlyRetrieveFromCache == other.onlyRetrieveFromCache && this.diskCacheStrategy.equals(other.diskCacheStrategy) && this.priority == other.priority && this.options.equals(other.options) && this.transformations.equals(other.transformations) && this.resourceClass.equals(other.resourceClass) && MainLooper.bothNullOrEqual(this.signature, other.signature) && MainLooper.bothNullOrEqual(this.theme, other.theme);
        }
    }
}
