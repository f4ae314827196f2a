/*
 * Supplies the table mapping each view model's fully qualified class name to the creator that
 * builds it. The constructor makes fourteen ViewModelCreator objects over one
 * ApplicationComponent, with indexes 0 to 13. getHiltViewModelMap packs name/creator pairs into a
 * flat array, indexes the keys with a linearly probed hash table, and wraps both in an
 * ArrayBackedMap. The assisted map is always empty.
 */
package app.bootstrap;

import collect.ArrayBackedMap;
import collect.CollectionUtils;
import collect.MapBuilder;
import checks.CoroutineLauncher;
import checks.IndexChecks;

import java.util.Arrays;
import java.util.Map;

public final class ViewModelFactoryMap extends ViewModelComponentBase {
    public final ViewModelCreator authViewModelCreator;

    public final ViewModelCreator complaintViewModelCreator;

    public final ViewModelCreator electronicFenceViewModelCreator;

    public final ViewModelCreator feedbackViewModelCreator;

    public final ViewModelCreator friendViewModelCreator;

    public final ViewModelCreator greetingViewModelCreator;

    public final ViewModelCreator locationViewModelCreator;

    public final ViewModelCreator membershipCenterViewModelCreator;

    public final ViewModelCreator messageViewModelCreator;

    public final ViewModelCreator oneKeySOSViewModelCreator;

    public final ViewModelCreator searchFriendViewModelCreator;

    public final ViewModelCreator trajectoryViewModelCreator;

    public final ViewModelCreator userPreferencesViewModelCreator;

    public final ViewModelCreator userViewModelCreator;

    public ViewModelFactoryMap(final ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Each index must match the case in ViewModelCreator.get that builds the view model this
        // field is named for; e.g. index 0 builds AuthViewModel.
        this.authViewModelCreator = new ViewModelCreator(applicationComponent, 0);
        this.complaintViewModelCreator = new ViewModelCreator(applicationComponent, 1);
        this.electronicFenceViewModelCreator = new ViewModelCreator(applicationComponent, 2);
        this.feedbackViewModelCreator = new ViewModelCreator(applicationComponent, 3);
        this.friendViewModelCreator = new ViewModelCreator(applicationComponent, 4);
        this.greetingViewModelCreator = new ViewModelCreator(applicationComponent, 5);
        this.locationViewModelCreator = new ViewModelCreator(applicationComponent, 6);
        this.membershipCenterViewModelCreator = new ViewModelCreator(applicationComponent, 7);
        this.messageViewModelCreator = new ViewModelCreator(applicationComponent, 8);
        this.oneKeySOSViewModelCreator = new ViewModelCreator(applicationComponent, 9);
        this.searchFriendViewModelCreator = new ViewModelCreator(applicationComponent, 10);
        this.trajectoryViewModelCreator = new ViewModelCreator(applicationComponent, 11);
        this.userPreferencesViewModelCreator = new ViewModelCreator(applicationComponent, 12);
        this.userViewModelCreator = new ViewModelCreator(applicationComponent, 13);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns the shared empty map on every call; no creator is registered for assisted
        // creation.
        return ArrayBackedMap.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        ArrayBackedMap immutableMap;
        // A new builder and map are assembled on every call; nothing is cached between calls.
        MapBuilder builder = new MapBuilder();
        // Keys and values sit interleaved, each key in an even slot with its value after it, so 28
        // slots hold exactly the fourteen pairs put below.
        builder.entries = new Object[28];
        int index = 0;
        builder.size = 0;
        // Each key must equal the view model's class name exactly, since lookups use that string;
        // the creator paired with it decides what is actually built.
        builder.put("com.seltania.lvxingzong.ui.share.AuthViewModel", this.authViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel", this.complaintViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel", this.electronicFenceViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel", this.feedbackViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.share.FriendViewModel", this.friendViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel", this.greetingViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.share.LocationViewModel", this.locationViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel", this.membershipCenterViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.message.MessageViewModel", this.messageViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.components.OneKeySOSViewModel", this.oneKeySOSViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel", this.searchFriendViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.trajectory.TrajectoryViewModel", this.trajectoryViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.share.UserPreferencesViewModel", this.userPreferencesViewModelCreator);
        builder.put("com.seltania.lvxingzong.ui.screens.user.UserViewModel", this.userViewModelCreator);
        int size = builder.size;
        Object[] entries = builder.entries;
        if (size == 0) {
            immutableMap = ArrayBackedMap.EMPTY;
        } else {
            int[] table = null;
            if (size == 1) {
                CoroutineLauncher.checkEntry(entries[0], entries[1]);
                // A single pair needs no probe table, so table stays null.
                immutableMap = new ArrayBackedMap(null, entries, 1);
            } else {
                // entries.length >> 1 is the pair capacity: 28 >> 1 = 14, matching the fourteen
                // pairs added.
                IndexChecks.checkCapacity(size, entries.length >> 1);
                int tableSize = CollectionUtils.tableSizeFor(size);
                if (size == 1) {
                    CoroutineLauncher.checkEntry(entries[0], entries[1]);
                } else {
                    // Open-addressing table holding the position of each key, probed linearly.
                    int mask = tableSize - 1;
                    table = new int[tableSize];
                    // -1 marks a free slot because 0 is a real position: the first key's.
                    Arrays.fill(table, -1);
                    while (index < size) {
                        // Keys sit at even positions, e.g. the third key (index 2) is at
                        // entries[4] and its value at entries[5]; the table stores that even
                        // position.
                        int keyPosition = index * 2;
                        Object key = entries[keyPosition];
                        Object value = entries[keyPosition + 1];
                        CoroutineLauncher.checkEntry(key, value);
                        int bucket = CollectionUtils.hashInt(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            int existing = table[bucket];
                            if (existing == -1) {
                                table[bucket] = keyPosition;
                                index++;
                                break;
                            }
                            // A slot already holding an equal key means a duplicate; the fourteen
                            // names above are distinct, so this fires only if two puts share a
                            // name. 1 ^ existing turns an even key position into its value's, e.g.
                            // 6 ^ 1 = 7.
                            if (entries[existing].equals(key)) {
                                throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                                        + " and " + entries[existing] + "=" + entries[1 ^ existing]);
                            }
                            // Linear probing moves to the next slot; the mask at the top of the
                            // loop keeps the bucket inside the table.
                            bucket++;
                        }
                    }
                }
                // The map is built over the same entries array the builder filled, together with
                // the probe table and the pair count.
                immutableMap = new ArrayBackedMap(table, entries, size);
            }
        }
        return immutableMap;
    }
}
