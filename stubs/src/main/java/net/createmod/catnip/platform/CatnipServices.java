// Stand-in for Catnip's services; NETWORK stands in for the game's server.
package net.createmod.catnip.platform;

public class CatnipServices {
    public static final CatnipServices NETWORK = new CatnipServices();

    public void sendToServer(Object packet) { System.out.println("sent to server: " + packet); }
}
