/*
 * Builds 26 kinds of Parcelable objects from one Creator: media metadata frames, splice commands,
 * legacy media session types and RecyclerView layout-manager states. The integer fixed at
 * construction picks the type, and both createFromParcel and newArray switch on it. Ids 0 to 24
 * are mapped case by case, and every other id falls to StaggeredGridLayoutManager.SavedState. Some
 * cases hand the Parcel to the target type's own constructor or to a platform CREATOR, while
 * others read each field inline. In those inline cases the read order must match the order the
 * writing side used. The id is the only state and never changes after construction.
 */
package androidx.versionedparcelable;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.ParcelableVolumeInfo;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.RatingCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements the raw Creator type, so both methods return Object and Object[], and the caller must
 * cast to the type that classId selects.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int classId;

    /**
     * No range check is done: ids outside 0 to 24, negatives included, all select the
     * StaggeredGridLayoutManager.SavedState branch in both methods.
     */
    public ParcelCreator(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly what its type wrote; reading one int too many or too few
        // shifts every later read from the same Parcel.
        switch (this.classId) {
            case 0:
                return new ParcelImpl(parcel);
            case 1:
                // The description is read without a check and may be null; only the id and the
                // values array are checked.
                String id = parcel.readString();
                // Calling getClass on a null reference throws NullPointerException, so a null id
                // makes the read fail at this point.
                id.getClass();
                String description = parcel.readString();
                String[] values = parcel.createStringArray();
                values.getClass();
                // Guava's copyOf throws NullPointerException on any null element, so {"a", null}
                // fails here while {"a", "b"} gives a two-element list.
                ImmutableList valuesList = ImmutableList.copyOf(values);
                return new TextInformationFrame(id, description, valuesList);
            case 2:
                return new UrlLinkFrame(parcel);
            case 3:
                return new MotionPhotoMetadata(parcel);
            case 4:
                ArrayList segments = new ArrayList();
                // Elements are unparcelled with Segment's class loader; an empty stored list
                // yields a SlowMotionData with no segments.
                parcel.readList(segments, SlowMotionData.Segment.class.getClassLoader());
                return new SlowMotionData(segments);
            case 5:
                // Both times are longs, so swapping these two reads would not fail but would
                // silently exchange the segment bounds.
                long startTimeMs = parcel.readLong();
                long endTimeMs = parcel.readLong();
                int speedDivisor = parcel.readInt();
                return new SlowMotionData.Segment(startTimeMs, endTimeMs, speedDivisor);
            case 6:
                return new SmtaMetadataEntry(parcel);
            case 7:
                return new PrivateCommand(parcel);
            case 8:
                return new SpliceInsertCommand(parcel);
            case 9:
                return new SpliceNullCommand();
            case 10:
                return new SpliceScheduleCommand(parcel);
            case 11:
                // As above, both values are longs, and only the read order keeps ptsTime and
                // playbackPositionUs apart.
                long ptsTime = parcel.readLong();
                long playbackPositionUs = parcel.readLong();
                return new TimeSignalCommand(ptsTime, playbackPositionUs);
            case 12:
                return new VorbisComment(parcel);
            case 13:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 14:
                // The Parcel holds a platform MediaDescription, which is rebuilt with the platform
                // CREATOR and then converted; the getClass call below rejects a null conversion
                // result.
                MediaDescriptionCompat fromMediaDescription = MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
                fromMediaDescription.getClass();
                return fromMediaDescription;
            case 15:
                return new MediaMetadataCompat(parcel);
            case 16:
                return new MediaSessionCompat.QueueItem(parcel);
            case 17:
                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                // Only the platform ResultReceiver is stored in the Parcel; the wrapper is created
                // empty and then given that receiver.
                resultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 18:
                // A null loader makes readParcelable use the default class loader; if the stored
                // object is null, requireNonNull throws before any Token is built.
                Parcelable readParcelable = parcel.readParcelable(null);
                return new MediaSessionCompat.Token(Objects.requireNonNull(readParcelable), null);
            case 19:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            case 20:
                return new PlaybackStateCompat(parcel);
            case 21:
                return new PlaybackStateCompat.CustomAction(parcel);
            case 22:
                // The style is read before the value, although the constructor takes the value
                // first; both orders must stay as they are.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            case 23:
                LinearLayoutManager.SavedState savedState = new LinearLayoutManager.SavedState();
                savedState.mAnchorPosition = parcel.readInt();
                savedState.mAnchorOffset = parcel.readInt();
                // Booleans travel as ints: only 1 gives true, so 0 or any other value, such as 2,
                // gives false.
                savedState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                return savedState;
            case 24:
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem fullSpanItem = new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem();
                fullSpanItem.mPosition = parcel.readInt();
                fullSpanItem.mGapDir = parcel.readInt();
                fullSpanItem.mHasUnwantedGapAfter = parcel.readInt() == 1;
                // The count is a separate int before the array; zero or a negative count reads no
                // array and leaves mGapPerSpan as the new object set it.
                int gapCount = parcel.readInt();
                if (gapCount > 0) {
                    int[] gapPerSpan = new int[gapCount];
                    fullSpanItem.mGapPerSpan = gapPerSpan;
                    // readIntArray compares its own stored length with the array size and throws
                    // if they differ, so with gapCount 3 the Parcel must next hold the length 3
                    // and then three ints.
                    parcel.readIntArray(gapPerSpan);
                }
                return fullSpanItem;
            default:
                // Reads the two positions, two sized int arrays, three flags and then the
                // full-span item list, in that order.
                StaggeredGridLayoutManager.SavedState staggeredSavedState = new StaggeredGridLayoutManager.SavedState();
                staggeredSavedState.mAnchorPosition = parcel.readInt();
                staggeredSavedState.mVisibleAnchorPosition = parcel.readInt();
                int spanOffsetsSize = parcel.readInt();
                // The size is kept as read, even when zero or negative, but the array is created
                // and filled only for a positive size.
                staggeredSavedState.mSpanOffsetsSize = spanOffsetsSize;
                if (spanOffsetsSize > 0) {
                    int[] spanOffsets = new int[spanOffsetsSize];
                    staggeredSavedState.mSpanOffsets = spanOffsets;
                    parcel.readIntArray(spanOffsets);
                }
                int spanLookupSize = parcel.readInt();
                staggeredSavedState.mSpanLookupSize = spanLookupSize;
                if (spanLookupSize > 0) {
                    int[] spanLookup = new int[spanLookupSize];
                    staggeredSavedState.mSpanLookup = spanLookup;
                    parcel.readIntArray(spanLookup);
                }
                staggeredSavedState.mReverseLayout = parcel.readInt() == 1;
                staggeredSavedState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                staggeredSavedState.mLastLayoutRTL = parcel.readInt() == 1;
                // Elements are read with FullSpanItem's class loader; readArrayList returns null
                // when a null list was written, which leaves mFullSpanItems null.
                staggeredSavedState.mFullSpanItems = parcel.readArrayList(StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem.class.getClassLoader());
                return staggeredSavedState;
        }
    }

    /**
     * Returns a typed array of length i filled with nulls; a negative i throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // These case numbers must stay in step with createFromParcel, so that the array type
        // matches the objects built for the same id.
        switch (this.classId) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new TextInformationFrame[i];
            case 2:
                return new UrlLinkFrame[i];
            case 3:
                return new MotionPhotoMetadata[i];
            case 4:
                return new SlowMotionData[i];
            case 5:
                return new SlowMotionData.Segment[i];
            case 6:
                return new SmtaMetadataEntry[i];
            case 7:
                return new PrivateCommand[i];
            case 8:
                return new SpliceInsertCommand[i];
            case 9:
                return new SpliceNullCommand[i];
            case 10:
                return new SpliceScheduleCommand[i];
            case 11:
                return new TimeSignalCommand[i];
            case 12:
                return new VorbisComment[i];
            case 13:
                return new MediaBrowserCompat.MediaItem[i];
            case 14:
                return new MediaDescriptionCompat[i];
            case 15:
                return new MediaMetadataCompat[i];
            case 16:
                return new MediaSessionCompat.QueueItem[i];
            case 17:
                return new MediaSessionCompat.ResultReceiverWrapper[i];
            case 18:
                return new MediaSessionCompat.Token[i];
            case 19:
                return new ParcelableVolumeInfo[i];
            case 20:
                return new PlaybackStateCompat[i];
            case 21:
                return new PlaybackStateCompat.CustomAction[i];
            case 22:
                return new RatingCompat[i];
            case 23:
                return new LinearLayoutManager.SavedState[i];
            case 24:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[i];
            default:
                return new StaggeredGridLayoutManager.SavedState[i];
        }
    }
}
