/*
 * Builds the app's dependency graph from network, Room, web-service and repository modules and
 * hands repositories to view models. The Builder collects the modules and creates defaults for the
 * two optional ones. The constructor then wires every provider in initialize, in dependency order,
 * each wrapped so that it creates its object once. Each inject method looks up its view model's
 * repository and passes it to that model's members injector. Because the providers are fields of
 * one component, every view model injected by the same component shares the same database, web
 * service and repository objects.
 */
package com.elmetia.android.di;

import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository;
import com.elmetia.android.ancestry.ui.AncestryReportViewModel;
import com.elmetia.android.ancestry.ui.AncestryReportViewModel_MembersInjector;
import com.elmetia.android.business.domain.repository.BusinessSearchRepository;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel;
import com.elmetia.android.business.ui.detail.BusinessDetailViewModel_MembersInjector;
import com.elmetia.android.business.ui.main.BusinessFragmentViewModel;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel;
import com.elmetia.android.business.ui.teaser.BusinessTeaserViewModel_MembersInjector;
import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel;
import com.elmetia.android.darkweb.ui.DarkWebReportViewModel_MembersInjector;
import com.elmetia.android.data.repository.ComplaintRepository;
import com.elmetia.android.data.repository.ReportRepository;
import com.elmetia.android.data.repository.SessionRepository;
import com.elmetia.android.di.modules.AppModule;
import com.elmetia.android.di.modules.NetworkModule;
import com.elmetia.android.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.elmetia.android.di.modules.RepositoryModule;
import com.elmetia.android.di.modules.RepositoryModule_ProvideAncestryRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideBusinessSearchRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideComplaintRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideDarkWebReportRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideMakeModelRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideReportRepositoryFactory;
import com.elmetia.android.di.modules.RepositoryModule_ProvideSessionRepositoryFactory;
import com.elmetia.android.di.modules.RoomModule;
import com.elmetia.android.di.modules.RoomModule_ProvideComplaintDaoFactory;
import com.elmetia.android.di.modules.RoomModule_ProvideDatabaseFactory;
import com.elmetia.android.di.modules.RoomModule_ProvideMakeModelDaoFactory;
import com.elmetia.android.di.modules.RoomModule_ProvideReportDaoFactory;
import com.elmetia.android.di.modules.WebServiceModule;
import com.elmetia.android.di.modules.WebServiceModule_ProvideWebServiceFactory;
import com.elmetia.android.onboarding.ui.LandingPageViewModel;
import com.elmetia.android.vehicle.repository.MakeModelRepository;
import com.elmetia.android.viewmodel.AccountViewModel;
import com.elmetia.android.viewmodel.AccountViewModel_MembersInjector;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.elmetia.android.viewmodel.ComplaintsViewModel_MembersInjector;
import com.elmetia.android.viewmodel.ReportViewModel;
import com.elmetia.android.viewmodel.ReportViewModel_MembersInjector;
import com.elmetia.android.viewmodel.SelectionsViewModel;
import com.elmetia.android.viewmodel.SelectionsViewModel_MembersInjector;
import com.elmetia.android.viewmodel.SessionViewModel;
import com.elmetia.android.viewmodel.SessionViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final and built only through builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are stored as raw types, so every get() result is cast to the expected repository
   * type at the point of use.
   */
  private Provider provideDatabaseProvider;

  private Provider provideReportDaoProvider;

  private Provider provideRetrofitProvider;

  private Provider provideWebServiceProvider;

  private Provider provideReportRepositoryProvider;

  private Provider provideComplaintDaoProvider;

  private Provider provideComplaintRepositoryProvider;

  private Provider provideSessionRepositoryProvider;

  private Provider provideDarkWebReportRepositoryProvider;

  private Provider provideAncestryRepositoryProvider;

  private Provider provideMakeModelDaoProvider;

  private Provider provideMakeModelRepositoryProvider;

  private Provider provideBusinessSearchRepositoryProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Does all its work through initialize; the modules themselves are not kept after that call.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam, RoomModule roomModuleParam,
      WebServiceModule webServiceModuleParam, RepositoryModule repositoryModuleParam) {

    initialize(networkModuleParam, roomModuleParam, webServiceModuleParam, repositoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each factory receives providers created on earlier lines, so moving a line
   * above the one it depends on would pass a null provider.
   */
  private void initialize(final NetworkModule networkModuleParam,
      final RoomModule roomModuleParam, final WebServiceModule webServiceModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // DoubleCheck.provider caches the first object a factory returns and hands back that same
    // object on every later get(), which makes each binding a single instance per component.
    this.provideDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(roomModuleParam));

    // The one cached database provider is shared by the report, complaint and make-model DAO
    // factories, so all three DAOs come from the same database object.
    this.provideReportDaoProvider = DoubleCheck.provider(RoomModule_ProvideReportDaoFactory.create(roomModuleParam, provideDatabaseProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam));

    // The web service is built from the cached Retrofit provider; every repository that talks to
    // the network receives this one provider.
    this.provideWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideWebServiceFactory.create(webServiceModuleParam, provideRetrofitProvider));

    // The report repository combines the report DAO with the web service; the dark-web repository
    // below uses the same two providers.
    this.provideReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportRepositoryFactory.create(repositoryModuleParam, provideReportDaoProvider, provideWebServiceProvider));

    this.provideComplaintDaoProvider = DoubleCheck.provider(RoomModule_ProvideComplaintDaoFactory.create(roomModuleParam, provideDatabaseProvider));

    this.provideComplaintRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideComplaintRepositoryFactory.create(repositoryModuleParam, provideComplaintDaoProvider, provideWebServiceProvider));

    // Session, ancestry and business-search repositories get only the web service, with no DAO.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(repositoryModuleParam, provideWebServiceProvider));

    this.provideDarkWebReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDarkWebReportRepositoryFactory.create(repositoryModuleParam, provideReportDaoProvider, provideWebServiceProvider));

    this.provideAncestryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAncestryRepositoryFactory.create(repositoryModuleParam, provideWebServiceProvider));

    this.provideMakeModelDaoProvider = DoubleCheck.provider(RoomModule_ProvideMakeModelDaoFactory.create(roomModuleParam, provideDatabaseProvider));

    this.provideMakeModelRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMakeModelRepositoryFactory.create(repositoryModuleParam, provideMakeModelDaoProvider, provideWebServiceProvider));

    this.provideBusinessSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBusinessSearchRepositoryFactory.create(repositoryModuleParam, provideWebServiceProvider));
  }

  /**
   * Nothing is created until get() runs, so the first injection that needs a repository also
   * builds its DAO, database, Retrofit and web service, and later calls reuse them.
   */
  private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
    // Account and report view models both read provideReportRepositoryProvider, so they receive
    // the same repository instance.
    AccountViewModel_MembersInjector.injectRepository(instance, (ReportRepository) provideReportRepositoryProvider.get());
    return instance;
  }

  private ReportViewModel injectReportViewModel(ReportViewModel instance) {
    ReportViewModel_MembersInjector.injectRepository(instance, (ReportRepository) provideReportRepositoryProvider.get());
    return instance;
  }

  private ComplaintsViewModel injectComplaintsViewModel(ComplaintsViewModel instance) {
    ComplaintsViewModel_MembersInjector.injectRepository(instance, (ComplaintRepository) provideComplaintRepositoryProvider.get());
    return instance;
  }

  private SessionViewModel injectSessionViewModel(SessionViewModel instance) {
    SessionViewModel_MembersInjector.injectRepository(instance, (SessionRepository) provideSessionRepositoryProvider.get());
    return instance;
  }

  private DarkWebReportViewModel injectDarkWebReportViewModel(DarkWebReportViewModel instance) {
    DarkWebReportViewModel_MembersInjector.injectRepository(instance, (DarkWebReportRepository) provideDarkWebReportRepositoryProvider.get());
    return instance;
  }

  private AncestryReportViewModel injectAncestryReportViewModel(AncestryReportViewModel instance) {
    AncestryReportViewModel_MembersInjector.injectRepository(instance, (AncestryReportRepository) provideAncestryRepositoryProvider.get());
    return instance;
  }

  private SelectionsViewModel injectSelectionsViewModel(SelectionsViewModel instance) {
    // The selections view model gets the make-model repository, which needs both the make-model
    // DAO and the web service.
    SelectionsViewModel_MembersInjector.injectRepository(instance, (MakeModelRepository) provideMakeModelRepositoryProvider.get());
    return instance;
  }

  /**
   * The teaser and detail view models below both read provideBusinessSearchRepositoryProvider and
   * so share one business search repository.
   */
  private BusinessTeaserViewModel injectBusinessTeaserViewModel(BusinessTeaserViewModel instance) {
    BusinessTeaserViewModel_MembersInjector.injectRepository(instance, (BusinessSearchRepository) provideBusinessSearchRepositoryProvider.get());
    return instance;
  }

  private BusinessDetailViewModel injectBusinessDetailViewModel(BusinessDetailViewModel instance) {
    BusinessDetailViewModel_MembersInjector.injectRepository(instance, (BusinessSearchRepository) provideBusinessSearchRepositoryProvider.get());
    return instance;
  }

  /**
   * Each public inject method passes its argument to the matching private helper, which fills the
   * field and returns the same instance.
   */
  @Override
  public void inject(AccountViewModel accountViewModel) {
    injectAccountViewModel(accountViewModel);
  }

  @Override
  public void inject(ReportViewModel reportViewModel) {
    injectReportViewModel(reportViewModel);
  }

  @Override
  public void inject(ComplaintsViewModel complaintsViewModel) {
    injectComplaintsViewModel(complaintsViewModel);
  }

  @Override
  public void inject(SessionViewModel sessionViewModel) {
    injectSessionViewModel(sessionViewModel);
  }

  @Override
  public void inject(DarkWebReportViewModel darkWebReportViewModel) {
    injectDarkWebReportViewModel(darkWebReportViewModel);
  }

  @Override
  public void inject(AncestryReportViewModel ancestryReportViewModel) {
    injectAncestryReportViewModel(ancestryReportViewModel);
  }

  @Override
  public void inject(SelectionsViewModel selectionsViewModel) {
    injectSelectionsViewModel(selectionsViewModel);
  }

  @Override
  public void inject(BusinessTeaserViewModel businessViewModel) {
    injectBusinessTeaserViewModel(businessViewModel);
  }

  @Override
  public void inject(BusinessDetailViewModel businessDetailViewModel) {
    injectBusinessDetailViewModel(businessDetailViewModel);
  }

  /**
   * The body is empty, so calling this leaves the view model unchanged; the same holds for the
   * landing page overload below.
   */
  @Override
  public void inject(BusinessFragmentViewModel businessFragmentViewModel) {
  }

  @Override
  public void inject(LandingPageViewModel landingPageViewModel) {
  }

  /**
   * Collects modules before build; each setter returns the same builder so calls can be chained.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private RoomModule roomModule;

    private WebServiceModule webServiceModule;

    private RepositoryModule repositoryModule;

    /**
     * Private so that instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * The module passed here is given to Preconditions.checkNotNull and not stored, so it has no effect on the
     * component that is built.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null module makes Preconditions.checkNotNull throw at once, so a null never reaches
     * build().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = (NetworkModule) Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = (RoomModule) Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = (WebServiceModule) Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = (RepositoryModule) Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Network and Room modules have no default: checkBuilderRequirement throws if either was not
     * set.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // Web-service and repository modules fall back to instances made with their no-argument
      // constructors when none was supplied.
      if (webServiceModule == null) {
        this.webServiceModule = new WebServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The modules are fixed at this point; calling build again on the same builder makes a
      // separate component with its own cached objects.
      return new DaggerAppComponent(networkModule, roomModule, webServiceModule, repositoryModule);
    }
  }
}
