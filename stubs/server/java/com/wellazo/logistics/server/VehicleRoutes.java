package com.wellazo.logistics.server;

/** Vehicles and drivers, identity and vehicle verification (part of the server stand-in). */
class VehicleRoutes {
    void register(StandInServer s) {
    }
}
