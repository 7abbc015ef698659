/*
 * Resolves host names for OkHttp through the system resolver and reorders the result so IPv4
 * addresses come before IPv6 ones. getInstance hands out a single shared instance.
 */
package com.app.base.http.http;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Local DNS lookup service.
 */
public class IpFirstDns implements Dns {

    private static IpFirstDns instance;

    private IpFirstDns() {
    }

    public static IpFirstDns getInstance() {
        if (instance == null) {
            instance = new IpFirstDns();
        }
        return instance;
    }

    /**
     * Resolves the host and returns its addresses with the IPv4 ones first.
     */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            InetAddress[] allAddresses = InetAddress.getAllByName(hostname);

            for (InetAddress address : allAddresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 reverses the IPv4 order: resolver order [v4a, v6a, v4b]
                    // becomes [v4b, v4a, v6a], while IPv6 addresses keep theirs.
                    addresses.add(0, address);
                } else {
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behavior");
            unknownHostException.initCause(e);

            throw unknownHostException;
        }
    }
}
