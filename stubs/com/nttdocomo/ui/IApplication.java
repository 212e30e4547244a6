/* Stand-in for the DoJa runtime's start, which serves resource:///name from the classpath. */
package com.nttdocomo.ui;

import java.io.*;
import javax.microedition.io.*;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public abstract class IApplication {
    public abstract void start();

    public static void main(String[] args) throws Exception {
        ImplFactory.registerGCF("resource", new ConnectorAdapter(){
            public Connection open(String name, int mode, boolean timeouts) throws IOException {
                // In this stub open fails for every name, so only Connector.openInputStream
                // reaches resources, while DoJa also opens them through Connector.open.
                throw new ConnectionNotFoundException(name);
            }
            public InputStream openInputStream(String name) throws IOException {
                InputStream in = IApplication.class.getResourceAsStream(name.substring("resource://".length()));
                if( in == null ){
                    throw new ConnectionNotFoundException(name);
                }
                return in;
            }
        });
        ((IApplication)Class.forName(args[0]).newInstance()).start();
    }
}
