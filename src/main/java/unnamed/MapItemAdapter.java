package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MapItemAdapter extends ApplierBase {
    public final MapHandle mapDelegate;
    public final MapContainerView listener;
    public final MapSettings options;
    public final ArrayList items;

    public MapItemAdapter(MapHandle mapHandle, MapContainerView mapContainerView, MapSettings settings) {
        super(MapRootNode.INSTANCE);
        mapHandle.getClass();
        mapContainerView.getClass();
        this.mapDelegate = mapHandle;
        this.listener = mapContainerView;
        this.options = settings;
        this.items = new ArrayList();
        MapListenerAdapter listener1 = new MapListenerAdapter(this);
        zza i = mapHandle.delegate;
        try {
            ListenerStub stub = new ListenerStub(mapHandle, listener1);
            Parcel parcel = i.zza();
            zzc.zzg(parcel, stub);
            i.zzc(89, parcel);
            MapListenerAdapter listener2 = new MapListenerAdapter(this);
            try {
                ListenerStub stub2 = new ListenerStub(mapHandle, listener2, (byte) 0, false);
                Parcel parcel2 = i.zza();
                zzc.zzg(parcel2, stub2);
                i.zzc(83, parcel2);
                MapListenerAdapter listener3 = new MapListenerAdapter(this);
                try {
                    ListenerStub stub3 = new ListenerStub(mapHandle, listener3, (byte) 0, (byte) 0);
                    Parcel parcel3 = i.zza();
                    zzc.zzg(parcel3, stub3);
                    i.zzc(85, parcel3);
                    MapListenerAdapter listener4 = new MapListenerAdapter(this);
                    try {
                        ListenerStub stub4 = new ListenerStub(mapHandle, listener4, (byte) 0, '\u0000');
                        Parcel parcel4 = i.zza();
                        zzc.zzg(parcel4, stub4);
                        i.zzc(87, parcel4);
                        MapListenerAdapter listener5 = new MapListenerAdapter(this);
                        try {
                            ListenerStub stub5 = new ListenerStub(mapHandle, listener5, (byte) 0);
                            Parcel parcel5 = i.zza();
                            zzc.zzg(parcel5, stub5);
                            i.zzc(30, parcel5);
                            MapListenerAdapter listener6 = new MapListenerAdapter(this);
                            try {
                                ListenerStub stub6 = new ListenerStub(mapHandle, listener6, '\u0000');
                                Parcel parcel6 = i.zza();
                                zzc.zzg(parcel6, stub6);
                                i.zzc(32, parcel6);
                                MapListenerAdapter listener7 = new MapListenerAdapter(this);
                                try {
                                    ListenerStub stub7 = new ListenerStub(mapHandle, listener7, (short) 0);
                                    Parcel parcel7 = i.zza();
                                    zzc.zzg(parcel7, stub7);
                                    i.zzc(86, parcel7);
                                    MapListenerAdapter listener8 = new MapListenerAdapter(this);
                                    try {
                                        ListenerStub stub8 = new ListenerStub(mapHandle, listener8, 0);
                                        Parcel parcel8 = i.zza();
                                        zzc.zzg(parcel8, stub8);
                                        i.zzc(84, parcel8);
                                        MapCallbackBridge bridge = new MapCallbackBridge(this);
                                        try {
                                            ListenerStub stub9 = new ListenerStub(mapHandle, bridge);
                                            Parcel parcel9 = i.zza();
                                            zzc.zzg(parcel9, stub9);
                                            i.zzc(31, parcel9);
                                            ViewHolderRef holderRef = new ViewHolderRef(mapContainerView, new DispatchingFunction(this, 9));
                                            try {
                                                ListenerStub stub10 = new ListenerStub(mapHandle, holderRef);
                                                Parcel parcel10 = i.zza();
                                                zzc.zzg(parcel10, stub10);
                                                i.zzc(33, parcel10);
                                            } catch (RemoteException e) {
                                                Resources2.handleRemoteException(e);
                                                throw null;
                                            }
                                        } catch (RemoteException e2) {
                                            Resources2.handleRemoteException(e2);
                                            throw null;
                                        }
                                    } catch (RemoteException e3) {
                                        Resources2.handleRemoteException(e3);
                                        throw null;
                                    }
                                } catch (RemoteException e4) {
                                    Resources2.handleRemoteException(e4);
                                    throw null;
                                }
                            } catch (RemoteException e5) {
                                Resources2.handleRemoteException(e5);
                                throw null;
                            }
                        } catch (RemoteException e6) {
                            Resources2.handleRemoteException(e6);
                            throw null;
                        }
                    } catch (RemoteException e7) {
                        Resources2.handleRemoteException(e7);
                        throw null;
                    }
                } catch (RemoteException e8) {
                    Resources2.handleRemoteException(e8);
                    throw null;
                }
            } catch (RemoteException e9) {
                Resources2.handleRemoteException(e9);
                throw null;
            }
        } catch (RemoteException e10) {
            Resources2.handleRemoteException(e10);
            throw null;
        }
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        ListEntry2 entry = (ListEntry2) obj;
        entry.getClass();
        this.items.add(i, entry);
        entry.onInserted();
    }

    @Override
    public final void onClear() {
        MapHandle mapHandle = this.mapDelegate;
        mapHandle.getClass();
        try {
            zza i = mapHandle.delegate;
            i.zzc(14, i.zza());
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((ListEntry2) arrayList.get(i2)).onCleared();
            }
            arrayList.clear();
        } catch (RemoteException e) {
            Resources2.handleRemoteException(e);
        }
    }

    @Override
    public final void move(int i, int i2, int i3) {
        int i4 = i > i2 ? i2 : i2 - i3;
        ArrayList arrayList = this.items;
        if (i3 == 1) {
            if (i == i2 + 1 || i == i2 - 1) {
                arrayList.set(i, arrayList.set(i2, arrayList.get(i)));
                return;
            } else {
                arrayList.add(i4, arrayList.remove(i));
                return;
            }
        }
        List subList = arrayList.subList(i, i3 + i);
        ArrayList moved = CollectionsKt.d0(subList);
        subList.clear();
        arrayList.addAll(i4, moved);
    }

    @Override
    public final void remove(int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            ((ListEntry2) this.items.get(i + i3)).onRemoved();
        }
        ArrayList arrayList = this.items;
        if (i2 == 1) {
            arrayList.remove(i);
        } else {
            arrayList.subList(i, i2 + i).clear();
        }
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        ListEntry2 entry = (ListEntry2) obj;
        entry.getClass();
    }
}
