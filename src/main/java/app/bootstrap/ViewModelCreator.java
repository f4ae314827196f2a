/*
 * Builds one kind of screen view model per instance, chosen by the fixed index given at
 * construction. Each get() call assembles a fresh view model: it pulls repositories from providers
 * held on the ApplicationComponent, creates Retrofit service proxies or calls the component's
 * provide methods for API objects, and passes them to the view model. The index-to-class pairing
 * must stay in step with the indexes ViewModelFactoryMap assigns, since that map keys each creator
 * by the class name built here.
 */
package app.bootstrap;

import com.seltania.lvxingzong.data.api.FeedbackApi;
import com.seltania.lvxingzong.data.api.FileApi;
import com.seltania.lvxingzong.data.api.FriendApi;
import com.seltania.lvxingzong.data.api.HedgingPointApi;
import com.seltania.lvxingzong.data.api.MessageApi;
import com.seltania.lvxingzong.data.api.PaymentApi;
import com.seltania.lvxingzong.data.api.UserApi;
import com.seltania.lvxingzong.data.api.VipApi;
import com.seltania.lvxingzong.ui.components.OneKeySOSViewModel;
import com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel;
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel;
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel;
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel;
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel;
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel;
import com.seltania.lvxingzong.ui.screens.trajectory.TrajectoryViewModel;
import com.seltania.lvxingzong.ui.screens.user.UserViewModel;
import com.seltania.lvxingzong.ui.share.AuthViewModel;
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel;
import com.seltania.lvxingzong.ui.share.FriendViewModel;
import com.seltania.lvxingzong.ui.share.LocationViewModel;
import com.seltania.lvxingzong.ui.share.UserPreferencesViewModel;

import app.auth.AuthRepository;
import app.auth.DataRepository;
import app.auth.FriendRepository;
import app.auth.LocationChecker;
import app.auth.LocationRepository;
import app.auth.MessageRepository;
import app.auth.AppInfoRepository;
import inject.InstanceProvider;
import retrofit2.Retrofit;

public final class ViewModelCreator implements InstanceProvider {
    /**
     * Source of every dependency; its provider fields return values that get() casts to the
     * expected types.
     */
    public final ApplicationComponent component;

    /**
     * Selects the branch in get(); valid values are 0 through 13, and anything else fails only
     * when get() is called, not at construction.
     */
    public final int index;

    public ViewModelCreator(final ApplicationComponent component, final int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // AuthViewModel needs both the auth repository and the session store, the latter
                // read as a DataRepository.
                AuthRepository authRepository = (AuthRepository) this.component.authRepository.get();
                DataRepository dataRepository = (DataRepository) this.component.sessionStore.get();
                return new AuthViewModel(authRepository, dataRepository);
            }
            case 1: {
                FeedbackApi feedbackApi = ApplicationComponent.provideFeedbackApi(this.component);
                // FileApi is created straight from the Retrofit instance, while FeedbackApi comes
                // from the component's static provider.
                Object fileApi = ((Retrofit) this.component.retrofit.get()).create(FileApi.class);
                return new ComplaintViewModel(feedbackApi, ((FileApi) fileApi));
            }
            case 2: {
                Object hedgingPointApi = ((Retrofit) this.component.retrofit.get()).create(HedgingPointApi.class);
                return new ElectronicFenceViewModel((HedgingPointApi) hedgingPointApi, this.component.provideSystemApi());
            }
            case 3: {
                FeedbackApi feedbackApi = ApplicationComponent.provideFeedbackApi(this.component);
                return new FeedbackViewModel(feedbackApi);
            }
            case 4: {
                FriendRepository friendRepository = (FriendRepository) this.component.friendRepository.get();
                return new FriendViewModel(friendRepository);
            }
            case 5: {
                DataRepository dataRepository = (DataRepository) this.component.sessionStore.get();
                return new GreetingViewModel(dataRepository);
            }
            case 6: {
                LocationChecker locationChecker = (LocationChecker) this.component.contextRepository.get();
                LocationRepository locationRepository = (LocationRepository) this.component.locationRepository.get();
                return new LocationViewModel(locationChecker, locationRepository);
            }
            case 7: {
                // Example: index 7 creates VipApi and PaymentApi proxies, reading the retrofit
                // provider once for each, adds a UserApi, and passes all three to
                // MembershipCenterViewModel in that order.
                Object vipApi = ((Retrofit) this.component.retrofit.get()).create(VipApi.class);
                Object paymentApi = ((Retrofit) this.component.retrofit.get()).create(PaymentApi.class);
                UserApi userApi = ApplicationComponent.provideUserApi(this.component);
                return new MembershipCenterViewModel((VipApi) vipApi, (PaymentApi) paymentApi, userApi);
            }
            case 8: {
                MessageApi messageApi = ApplicationComponent.provideMessageApi(this.component);
                MessageRepository messageRepository = (MessageRepository) this.component.messageRepository.get();
                return new MessageViewModel(messageApi, messageRepository);
            }
            case 9: {
                UserApi userApi = ApplicationComponent.provideUserApi(this.component);
                // This view model is built with no arguments and its userApi field is set
                // afterwards, before it is returned.
                OneKeySOSViewModel model = new OneKeySOSViewModel();
                model.userApi = userApi;
                return model;
            }
            case 10: {
                FriendApi friendApi = ApplicationComponent.provideFriendApi(this.component);
                return new SearchFriendViewModel(friendApi);
            }
            case 11: {
                LocationChecker locationChecker = (LocationChecker) this.component.contextRepository.get();
                LocationRepository locationRepository = (LocationRepository) this.component.locationRepository.get();
                return new TrajectoryViewModel(locationChecker, locationRepository);
            }
            case 12: {
                DataRepository dataRepository = (DataRepository) this.component.sessionStore.get();
                return new UserPreferencesViewModel(dataRepository);
            }
            case 13: {
                // UserViewModel takes app info from the system repository provider and user calls
                // from UserApi.
                AppInfoRepository systemRepositoryHolder = (AppInfoRepository) this.component.systemRepository.get();
                UserApi userApi = ApplicationComponent.provideUserApi(this.component);
                return new UserViewModel(systemRepositoryHolder, userApi);
            }
        }
        // The index is fixed at construction, so reaching here means a creator was made with a
        // value outside 0 to 13; the error carries that index.
        throw new AssertionError(this.index);
    }

}
