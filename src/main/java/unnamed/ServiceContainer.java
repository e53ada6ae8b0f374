package unnamed;

import android.content.Context;

import com.bridero.kint5.data.database.LocalDatabase;

import java.util.Arrays;

/**
 * Implements every entry-point interface, so one instance answers lookups for the application,
 * activity-retained, service, worker, receiver, view-model, fragment and view scopes.
 */
public final class ServiceContainer implements ApplicationEntryPoint, ActivityRetainedEntryPoint, ServiceEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, ViewModelEntryPoint, FragmentEntryPoint, ViewEntryPoint, ComponentEntryPoint {
   /**
    * Set to this in the constructor and never to any other container.
    */
   public final ServiceContainer self;
   public final AppContextModule context;
   public final AppModule appModule;
   public final SettingsModule settings;
   public final ContextKey networkConfig;
   /**
    * Each providerN field holds the provider created with index N. Declarations are not in index
    * order, so match fields by name, not by position.
    */
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider0;
   public final Provider provider3;
   public final Provider provider4;
   public final Provider provider5;
   public final Provider provider7;
   public final Provider provider8;
   public final Provider provider10;
   public final Provider provider9;
   public final Provider provider6;
   public final Provider provider11;
   public final Provider provider12;
   public final Provider provider13;
   public final Provider provider14;
   public final Provider provider17;
   public final Provider provider16;
   public final Provider provider15;
   public final Provider provider20;
   public final Provider provider21;
   public final Provider provider19;
   public final Provider provider26;
   public final Provider provider27;
   public final Provider provider31;
   public final Provider provider34;
   public final Provider provider33;
   public final Provider provider35;
   public final Provider provider37;
   public final Provider provider38;
   public final Provider provider36;
   public final Provider provider32;
   public final Provider provider39;
   public final Provider provider41;
   public final Provider provider44;
   public final Provider provider43;
   public final Provider provider45;
   public final Provider provider46;
   public final Provider provider47;
   public final Provider provider42;
   public final Provider provider40;
   public final Provider provider30;
   public final Provider provider29;
   public final Provider provider28;
   public final Provider provider48;
   public final Provider provider25;
   public final Provider provider24;
   public final Provider provider23;
   public final Provider provider22;
   public final Provider provider51;
   public final Provider provider50;
   public final Provider provider49;
   public final Provider provider54;
   public final Provider provider53;
   public final Provider provider52;
   public final Provider provider56;
   public final Provider provider55;
   public final Provider provider18;
   public final Provider provider59;
   public final Provider provider58;
   public final Provider provider61;
   public final Provider provider60;
   public final Provider provider62;
   public final Provider provider57;
   public final Provider provider67;
   public final Provider provider66;
   public final Provider provider68;
   public final Provider provider65;
   public final Provider provider64;
   public final Provider provider69;
   public final Provider provider63;
   public final Provider provider70;
   public final Provider provider72;
   public final Provider provider73;
   public final Provider provider74;
   public final Provider provider75;
   public final Provider provider71;
   public final Provider provider76;
   public final Provider provider77;
   public final Provider provider78;
   public final Provider provider79;
   public final Provider provider81;
   public final Provider provider82;
   public final Provider provider80;
   public final Provider provider83;
   public final Provider provider84;
   public final Provider provider85;
   public final Provider provider88;
   public final Provider provider87;
   public final Provider provider86;
   public final Provider provider89;
   public final Provider provider90;
   public final Provider provider91;
   public final Provider provider93;
   public final Provider provider94;
   public final Provider provider95;
   public final Provider provider96;
   public final Provider provider92;
   public final Provider provider97;
   public final Provider provider98;
   public final Provider provider99;
   public final Provider provider101;
   public final Provider provider100;
   public final Provider provider102;
   public final Provider provider103;
   public final Provider provider104;
   public final Provider provider105;
   public final Provider provider106;
   public final Provider provider109;
   public final Provider provider108;
   public final Provider provider111;
   public final Provider provider110;
   public final Provider provider107;
   public final Provider provider113;
   public final Provider provider112;
   public final Provider provider116;
   public final Provider provider115;
   public final Provider provider117;
   public final Provider provider114;
   public final Provider provider119;
   public final Provider provider118;
   public final Provider provider122;
   public final Provider provider121;
   public final Provider provider120;
   public final Provider provider123;
   public final Provider provider126;
   public final Provider provider125;
   public final Provider provider124;
   public final Provider provider129;
   public final Provider provider128;
   public final Provider provider127;
   public final Provider provider132;
   public final Provider provider131;
   public final Provider provider130;
   public final Provider provider134;
   public final Provider provider133;
   public final Provider provider137;
   public final Provider provider136;
   public final Provider provider135;
   public final Provider provider140;
   public final Provider provider139;
   public final Provider provider138;
   public final Provider provider143;
   public final Provider provider142;
   public final Provider provider141;
   public final Provider provider144;
   public final Provider provider147;
   public final Provider provider146;
   public final Provider provider145;
   public final Provider provider150;
   public final Provider provider149;
   public final Provider provider148;
   public final Provider provider151;
   public final Provider provider154;
   public final Provider provider153;
   public final Provider provider152;
   public final Provider provider155;
   public final Provider provider158;
   public final Provider provider157;
   public final Provider provider156;
   public final Provider provider161;
   public final Provider provider160;
   public final Provider provider159;
   public final Provider provider162;
   public final Provider provider165;
   public final Provider provider164;
   public final Provider provider163;
   public final Provider provider166;
   public final Provider provider167;
   public final Provider provider168;

   /**
    * this is handed to every provider before the constructor returns. Any field read through it
    * during construction is still null until its own assignment has run, so the four modules are
    * set before any provider. A provider's index must equal the number in its field name.
    */
   public ServiceContainer(AppContextModule context, SettingsModule settings, ContextKey networkConfig, AppModule appModule) {
      this.self = this;
      this.context = context;
      this.appModule = appModule;
      this.settings = settings;
      this.networkConfig = networkConfig;
      // Indices 0 to 168 are each used exactly once. Some go through FloatHasher.create, and the
      // others are wrapped in Lazy.cached around a ComponentProvider.
      this.provider1 = FloatHasher.create(this, 1);
      this.provider2 = FloatHasher.create(this, 2);
      this.provider0 = FloatHasher.create(this, 0);
      this.provider3 = FloatHasher.create(this, 3);
      this.provider4 = FloatHasher.create(this, 4);
      this.provider5 = FloatHasher.create(this, 5);
      this.provider7 = FloatHasher.create(this, 7);
      this.provider8 = FloatHasher.create(this, 8);
      this.provider10 = FloatHasher.create(this, 10);
      this.provider9 = FloatHasher.create(this, 9);
      this.provider6 = FloatHasher.create(this, 6);
      this.provider11 = FloatHasher.create(this, 11);
      this.provider12 = FloatHasher.create(this, 12);
      this.provider13 = FloatHasher.create(this, 13);
      this.provider14 = FloatHasher.create(this, 14);
      this.provider17 = FloatHasher.create(this, 17);
      this.provider16 = Lazy.cached(new ComponentProvider(this, 16));
      this.provider15 = Lazy.cached(new ComponentProvider(this, 15));
      this.provider20 = FloatHasher.create(this, 20);
      this.provider21 = FloatHasher.create(this, 21);
      this.provider19 = Lazy.cached(new ComponentProvider(this, 19));
      this.provider26 = FloatHasher.create(this, 26);
      this.provider27 = Lazy.cached(new ComponentProvider(this, 27));
      this.provider31 = Lazy.cached(new ComponentProvider(this, 31));
      this.provider34 = FloatHasher.create(this, 34);
      this.provider33 = FloatHasher.create(this, 33);
      this.provider35 = FloatHasher.create(this, 35);
      this.provider37 = FloatHasher.create(this, 37);
      this.provider38 = Lazy.cached(new ComponentProvider(this, 38));
      this.provider36 = FloatHasher.create(this, 36);
      this.provider32 = FloatHasher.create(this, 32);
      this.provider39 = Lazy.cached(new ComponentProvider(this, 39));
      this.provider41 = FloatHasher.create(this, 41);
      this.provider44 = FloatHasher.create(this, 44);
      this.provider43 = FloatHasher.create(this, 43);
      this.provider45 = FloatHasher.create(this, 45);
      this.provider46 = FloatHasher.create(this, 46);
      this.provider47 = FloatHasher.create(this, 47);
      this.provider42 = FloatHasher.create(this, 42);
      this.provider40 = Lazy.cached(new ComponentProvider(this, 40));
      this.provider30 = Lazy.cached(new ComponentProvider(this, 30));
      this.provider29 = Lazy.cached(new ComponentProvider(this, 29));
      this.provider28 = FloatHasher.create(this, 28);
      this.provider48 = FloatHasher.create(this, 48);
      this.provider25 = FloatHasher.create(this, 25);
      this.provider24 = FloatHasher.create(this, 24);
      this.provider23 = FloatHasher.create(this, 23);
      this.provider22 = Lazy.cached(new ComponentProvider(this, 22));
      this.provider51 = FloatHasher.create(this, 51);
      this.provider50 = Lazy.cached(new ComponentProvider(this, 50));
      this.provider49 = Lazy.cached(new ComponentProvider(this, 49));
      this.provider54 = FloatHasher.create(this, 54);
      this.provider53 = FloatHasher.create(this, 53);
      this.provider52 = FloatHasher.create(this, 52);
      this.provider56 = FloatHasher.create(this, 56);
      this.provider55 = FloatHasher.create(this, 55);
      this.provider18 = Lazy.cached(new ComponentProvider(this, 18));
      this.provider59 = FloatHasher.create(this, 59);
      this.provider58 = Lazy.cached(new ComponentProvider(this, 58));
      this.provider61 = FloatHasher.create(this, 61);
      this.provider60 = Lazy.cached(new ComponentProvider(this, 60));
      this.provider62 = FloatHasher.create(this, 62);
      this.provider57 = Lazy.cached(new ComponentProvider(this, 57));
      this.provider67 = FloatHasher.create(this, 67);
      this.provider66 = Lazy.cached(new ComponentProvider(this, 66));
      this.provider68 = FloatHasher.create(this, 68);
      this.provider65 = Lazy.cached(new ComponentProvider(this, 65));
      this.provider64 = FloatHasher.create(this, 64);
      this.provider69 = FloatHasher.create(this, 69);
      this.provider63 = FloatHasher.create(this, 63);
      this.provider70 = Lazy.cached(new ComponentProvider(this, 70));
      this.provider72 = FloatHasher.create(this, 72);
      this.provider73 = FloatHasher.create(this, 73);
      this.provider74 = FloatHasher.create(this, 74);
      this.provider75 = Lazy.cached(new ComponentProvider(this, 75));
      this.provider71 = FloatHasher.create(this, 71);
      this.provider76 = FloatHasher.create(this, 76);
      this.provider77 = FloatHasher.create(this, 77);
      this.provider78 = FloatHasher.create(this, 78);
      this.provider79 = FloatHasher.create(this, 79);
      this.provider81 = Lazy.cached(new ComponentProvider(this, 81));
      this.provider82 = FloatHasher.create(this, 82);
      this.provider80 = Lazy.cached(new ComponentProvider(this, 80));
      this.provider83 = FloatHasher.create(this, 83);
      this.provider84 = FloatHasher.create(this, 84);
      this.provider85 = FloatHasher.create(this, 85);
      this.provider88 = FloatHasher.create(this, 88);
      this.provider87 = Lazy.cached(new ComponentProvider(this, 87));
      this.provider86 = Lazy.cached(new ComponentProvider(this, 86));
      this.provider89 = FloatHasher.create(this, 89);
      this.provider90 = FloatHasher.create(this, 90);
      this.provider91 = FloatHasher.create(this, 91);
      this.provider93 = Lazy.cached(new ComponentProvider(this, 93));
      this.provider94 = Lazy.cached(new ComponentProvider(this, 94));
      this.provider95 = Lazy.cached(new ComponentProvider(this, 95));
      this.provider96 = Lazy.cached(new ComponentProvider(this, 96));
      this.provider92 = Lazy.cached(new ComponentProvider(this, 92));
      this.provider97 = Lazy.cached(new ComponentProvider(this, 97));
      this.provider98 = FloatHasher.create(this, 98);
      this.provider99 = FloatHasher.create(this, 99);
      this.provider101 = FloatHasher.create(this, 101);
      this.provider100 = FloatHasher.create(this, 100);
      this.provider102 = FloatHasher.create(this, 102);
      this.provider103 = Lazy.cached(new ComponentProvider(this, 103));
      this.provider104 = Lazy.cached(new ComponentProvider(this, 104));
      this.provider105 = FloatHasher.create(this, 105);
      this.provider106 = FloatHasher.create(this, 106);
      this.provider109 = FloatHasher.create(this, 109);
      this.provider108 = Lazy.cached(new ComponentProvider(this, 108));
      this.provider111 = FloatHasher.create(this, 111);
      this.provider110 = Lazy.cached(new ComponentProvider(this, 110));
      this.provider107 = Lazy.cached(new ComponentProvider(this, 107));
      this.provider113 = Lazy.cached(new ComponentProvider(this, 113));
      this.provider112 = Lazy.cached(new ComponentProvider(this, 112));
      this.provider116 = FloatHasher.create(this, 116);
      this.provider115 = Lazy.cached(new ComponentProvider(this, 115));
      this.provider117 = FloatHasher.create(this, 117);
      this.provider114 = Lazy.cached(new ComponentProvider(this, 114));
      this.provider119 = Lazy.cached(new ComponentProvider(this, 119));
      this.provider118 = Lazy.cached(new ComponentProvider(this, 118));
      this.provider122 = FloatHasher.create(this, 122);
      this.provider121 = Lazy.cached(new ComponentProvider(this, 121));
      this.provider120 = Lazy.cached(new ComponentProvider(this, 120));
      this.provider123 = Lazy.cached(new ComponentProvider(this, 123));
      this.provider126 = FloatHasher.create(this, 126);
      this.provider125 = Lazy.cached(new ComponentProvider(this, 125));
      this.provider124 = Lazy.cached(new ComponentProvider(this, 124));
      this.provider129 = FloatHasher.create(this, 129);
      this.provider128 = Lazy.cached(new ComponentProvider(this, 128));
      this.provider127 = Lazy.cached(new ComponentProvider(this, 127));
      this.provider132 = FloatHasher.create(this, 132);
      this.provider131 = Lazy.cached(new ComponentProvider(this, 131));
      this.provider130 = Lazy.cached(new ComponentProvider(this, 130));
      this.provider134 = Lazy.cached(new ComponentProvider(this, 134));
      this.provider133 = Lazy.cached(new ComponentProvider(this, 133));
      this.provider137 = FloatHasher.create(this, 137);
      this.provider136 = Lazy.cached(new ComponentProvider(this, 136));
      this.provider135 = Lazy.cached(new ComponentProvider(this, 135));
      this.provider140 = FloatHasher.create(this, 140);
      this.provider139 = Lazy.cached(new ComponentProvider(this, 139));
      this.provider138 = Lazy.cached(new ComponentProvider(this, 138));
      this.provider143 = FloatHasher.create(this, 143);
      this.provider142 = Lazy.cached(new ComponentProvider(this, 142));
      this.provider141 = Lazy.cached(new ComponentProvider(this, 141));
      this.provider144 = FloatHasher.create(this, 144);
      this.provider147 = FloatHasher.create(this, 147);
      this.provider146 = Lazy.cached(new ComponentProvider(this, 146));
      this.provider145 = Lazy.cached(new ComponentProvider(this, 145));
      this.provider150 = FloatHasher.create(this, 150);
      this.provider149 = Lazy.cached(new ComponentProvider(this, 149));
      this.provider148 = Lazy.cached(new ComponentProvider(this, 148));
      this.provider151 = Lazy.cached(new ComponentProvider(this, 151));
      this.provider154 = FloatHasher.create(this, 154);
      this.provider153 = Lazy.cached(new ComponentProvider(this, 153));
      this.provider152 = Lazy.cached(new ComponentProvider(this, 152));
      this.provider155 = FloatHasher.create(this, 155);
      this.provider158 = FloatHasher.create(this, 158);
      this.provider157 = Lazy.cached(new ComponentProvider(this, 157));
      this.provider156 = Lazy.cached(new ComponentProvider(this, 156));
      this.provider161 = FloatHasher.create(this, 161);
      this.provider160 = Lazy.cached(new ComponentProvider(this, 160));
      this.provider159 = Lazy.cached(new ComponentProvider(this, 159));
      this.provider162 = Lazy.cached(new ComponentProvider(this, 162));
      this.provider165 = FloatHasher.create(this, 165);
      this.provider164 = Lazy.cached(new ComponentProvider(this, 164));
      this.provider163 = Lazy.cached(new ComponentProvider(this, 163));
      this.provider166 = Lazy.cached(new ComponentProvider(this, 166));
      this.provider167 = FloatHasher.create(this, 167);
      this.provider168 = FloatHasher.create(this, 168);
   }

   /**
    * Static accessor for the context module of the given container.
    */
   public static AppContextModule getContext(ServiceContainer container) {
      return container.context;
   }

   /**
    * Builds a new AnalyticsTracker2 on every call from the current values of providers 0, 3 and 4.
    */
   public final AnalyticsTracker2 createExecutor() {
      // These casts throw ClassCastException if index 0, 3 or 4 is remapped to a provider of
      // another type.
      AnalyticsClient client = (AnalyticsClient)this.provider0.get();
      AnalyticsConfig config = (AnalyticsConfig)this.provider3.get();
      return new AnalyticsTracker2(client, config, (AnalyticsStore)this.provider4.get());
   }

   /**
    * Returns LocalDatabase.INSTANCE once it is set. Otherwise it builds the database and stores it
    * there for later calls.
    */
   public final LocalDatabase getDatabase() {
      Context context = this.context.applicationContext;
      LocalDatabaseCompanion companion = LocalDatabase.Companion;
      LocalDatabase database = LocalDatabase.INSTANCE;
      // Fast path: a set INSTANCE is returned without taking the lock.
      if (database == null) {
         LocalDatabase created;
         // The database is built once under the companion lock and cached in INSTANCE
         synchronized (companion) {
            // The database is opened on the application context, never on a shorter-lived one.
            Context applicationContext = context.getApplicationContext();
            DatabaseBuilder builder = DatabaseFactory.databaseBuilder(applicationContext, LocalDatabase.class, "triple-global.db");
            DatabaseMigration[] migrations = LocalDatabase.ALL_MIGRATIONS;
            // Arrays.copyOf passes a copy, so the builder never holds the shared ALL_MIGRATIONS
            // array itself.
            builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
            created = (LocalDatabase)builder.build();
            // Stored inside the lock so that later callers take the fast path above.
            LocalDatabase.INSTANCE = created;
         }

         return created;
      }

      return database;
   }
}
