package com.wellazo.logistics.server;

/** Fuel cards, stations and fuel payments (part of the server stand-in). */
class FuelRoutes {
    void register(StandInServer s) {
    }
}
