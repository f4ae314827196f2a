/*
 * Groups a list of MediaResource into MediaBucket objects. The result starts with a default bucket
 * that holds the whole input list, is keyed by owner.defaultBucketId and is named from a string
 * resource. It is followed by one bucket per distinct bucketId, in the order each id first
 * appears. create copies owner and the list into a new instance, and invoke runs invokeSuspend
 * straight away without suspending.
 */
package app.media;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import github.leavesczy.matisse.MediaResource;
import github.leavesczy.matisse.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuildMediaBucketsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List mediaResources;
    public final MatisseViewModelHost owner;
    public BuildMediaBucketsCoroutine(final MatisseViewModelHost owner, final List list, final Continuation continuation) {
        super(2, continuation);
        this.mediaResources = list;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BuildMediaBucketsCoroutine(owner, mediaResources, continuation);
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BuildMediaBucketsCoroutine) this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // LinkedHashMap keeps ids in first-seen order, and that order fixes the order of the
        // buckets after the default one.
        final LinkedHashMap<String, List<MediaResource>> linkedHashMap = new LinkedHashMap<String, List<MediaResource>>();
        for (final MediaResource mediaResource : (List<MediaResource>) mediaResources) {
            // A resource with a blank bucketName gets no bucket of its own, but it still sits in the
            // default bucket, which takes the whole list.
            if (!StringsKt.isBlank(mediaResource.bucketName)) {
                // Grouping uses bucketId, while the blank test uses bucketName. For example,
                // resources A (id 1, name Camera), B (blank name) and C (id 1) give the default
                // bucket A, B, C, then bucket 1 named Camera holding A and C.
                final String b = mediaResource.bucketId;
                List<MediaResource> values;
                if ((values = linkedHashMap.get(b)) == null) {
                    values = CollectionsKt.arrayListOf(mediaResource);
                    linkedHashMap.put(b, values);
                }
                else {
                    values.add(mediaResource);
                }
            }
        }
        final List set = CollectionsKt.createListBuilder();
        final String defaultBucketId = owner.defaultBucketId;
        final String defaultBucketName = owner.getString(R.string.matisse_default_bucket_name);
        // Only dereferences config, so a null config throws here before the default bucket is
        // added.
        owner.config.getClass();
        set.add(new MediaBucket(defaultBucketId, defaultBucketName, mediaResources));
        final Set<Map.Entry<String, List<MediaResource>>> set2 = linkedHashMap.entrySet();
        for (final Map.Entry<String, List<MediaResource>> entry : set2) {
            final String key = entry.getKey();
            final List<MediaResource> mediaResources = entry.getValue();
            // The name comes from bucketName of the first resource. The list is never empty, since it is
            // created holding one element.
            final MediaBucket element = new MediaBucket(key, mediaResources.get(0).bucketName, mediaResources);
            set.add(element);
        }
        // Callers get a read-only list; adding to it throws.
        return CollectionsKt.build(set);
    }
}
