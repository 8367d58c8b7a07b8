package com.wellazo.logistics.server;

/** Insurance, certificates and temporary plates (part of the server stand-in). */
class InsuranceRoutes {
    void register(StandInServer s) {
    }
}
